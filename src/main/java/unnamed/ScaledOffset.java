/*
 * Immutable holder pairing an anchor with x and y offsets; it has no behaviour of its own.
 */
package unnamed;

public final class ScaledOffset {
    public final OffsetAnchor anchor;
    public final float offsetX;
    public final float offsetY;

    public ScaledOffset(OffsetAnchor anchor, float offsetX, float offsetY) {
        this.anchor = anchor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
