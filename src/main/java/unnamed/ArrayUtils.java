package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Returns the non-null elements in their order.
     */
    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
