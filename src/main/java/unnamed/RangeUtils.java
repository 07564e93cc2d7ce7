package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Range helpers.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /**
     * Clamps value to min..max.
     */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
