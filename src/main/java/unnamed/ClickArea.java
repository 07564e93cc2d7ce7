/*
 * Value describing a click area as a center point, a spread point and an optional seed, with
 * equality and hashing over all three.
 */
package unnamed;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class ClickArea {
    /**
     * Defaults used by the no-argument constructor: center (0.5, 0.5) and spread (0.1, 0.1).
     */
    public static final PointF DEFAULT_CENTER = new PointF(0.5f, 0.5f);
    public static final PointF DEFAULT_SPREAD = new PointF(0.1f, 0.1f);
    public final PointF center;
    public final PointF spread;
    /**
     * May be null; center and spread must not be, since hashCode calls them directly.
     */
    public final Long seed;

    public ClickArea(PointF center, PointF spread, Long seed) {
        this.center = center;
        this.spread = spread;
        this.seed = seed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickArea)) {
            return false;
        }
        ClickArea clickArea = (ClickArea) obj;
        if (!Intrinsics.areEqual(this.center, clickArea.center)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spread, clickArea.spread)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seed, clickArea.seed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is ((center * 31) + spread) * 31 plus the seed hash, or 0 without a seed; e.g.
        // hashes 1 and 2 with no seed give 1023.
        int hashCode = this.center.hashCode() * 31;
        int hashCode2 = (this.spread.hashCode() + hashCode) * 31;
        Long l = this.seed;
        return hashCode2 + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "ClickArea(center=" + this.center + ", spread=" + this.spread + ", seed=" + this.seed + ")";
    }

    public ClickArea() {
        this(DEFAULT_CENTER, DEFAULT_SPREAD, null);
    }
}
