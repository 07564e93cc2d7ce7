/*
 * Checks that an index is in range for a held list and returns nothing useful. It is a Kotlin
 * Function1 that casts its argument to a Number, reads that position from the list, and returns
 * null. The read throws for an index out of range. The variant byte picks a switch branch, but
 * every branch shown, default included, runs the same read-and-return.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListGetter implements Function1 {
    /**
     * Branch selector set by the constructor. Values above 10, and negative values, fall to the
     * default branch, which behaves like the numbered ones.
     */
    public final byte variant;
    /**
     * Stored as the reference passed to the constructor, so later changes to that list show up in
     * the reads.
     */
    public final List list;

    /**
     * The list comes first and the variant second, the reverse of the field order.
     */
    public IndexedListGetter(List list, byte variant) {
        this.variant = variant;
        this.list = list;
    }

    // Reads the item at the given index (failing for an index out of range) and always yields null.
    @Override
    public final Object invoke(Object index) {
        byte variant = this.variant;
        List list = this.list;
        switch (variant) {
            case 0:
                {
                    // The argument must be a Number, or the cast throws ClassCastException.
                    // intValue keeps the low 32 bits, so a Long of 4294967297 reads index 1. The
                    // item read is discarded.
                    list.get(((Number) index).intValue());
                    return null;
                }
            case 1:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
            case 2:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
            case 3:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
            case 4:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
            case 5:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
            case 6:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
            case 7:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
            case 8:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
            case 9:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
            case 10:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
            default:
                {
                    list.get(((Number) index).intValue());
                    return null;
                }
        }
    }
}
