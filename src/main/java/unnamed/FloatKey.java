/*
 * Key pairing a Float ratio with an entry; equality compares the ratio with equals and the entry
 * through Equality.areEqual.
 */
package unnamed;

public final class FloatKey {
    public final Float ratio;
    public RatioEntry entry;

    public FloatKey(Float ratio, RatioEntry entry) {
        this.ratio = ratio;
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof FloatKey) {
            FloatKey key = (FloatKey) o;
            return key.ratio.equals(ratio)
                    && Equality.areEqual(key.entry, entry);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 961 times the ratio's hash plus the entry's hash; entry is not final, so
        // changing it while the key sits in a map changes the hash.
        int result = 961 * ratio.hashCode();
        result += entry.hashCode();
        return result;
    }
}
