/*
 * Cross-axis alignment that positions an item using only a vertical alignment. Equality, hashing
 * and toString are all based on that alignment.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends CrossAxisAlignmentBase {
    public final VerticalAlignment vertical;

    public VerticalCrossAxisAlignment(VerticalAlignment vertical) {
        this.vertical = vertical;
    }

    @Override
    public final int align(int available, int measured, LayoutDirectionValue layoutDirection, PlaceableItem placeable, int lineValue) {
        // Only the measured and available sizes are used; layout direction, placeable and
        // lineValue have no effect. Note that measured is passed first.
        return this.vertical.alignOffset(measured, available);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        VerticalCrossAxisAlignment other = (VerticalCrossAxisAlignment) obj;
        // Two instances are equal exactly when their vertical alignments are equal, which keeps
        // equals consistent with hashCode.
        return Equality.areEqual(this.vertical, other.vertical);
    }

    @Override
    public final int hashCode() {
        return this.vertical.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ')';
    }
}
