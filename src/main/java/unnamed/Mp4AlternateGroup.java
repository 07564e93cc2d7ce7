/*
 * Value object for one alternate-group number: two instances are equal exactly when their numbers
 * match, and the hash is the number itself, so equal groups always collide as map or set keys.
 */
package unnamed;

public final class Mp4AlternateGroup {
    public final int group;

    public Mp4AlternateGroup(int group) {
        this.group = group;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4AlternateGroup)) {
            return false;
        }
        Mp4AlternateGroup mp4AlternateGroup = (Mp4AlternateGroup) obj;
        if (this.group != mp4AlternateGroup.group) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.group;
    }

    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + this.group;
    }
}
