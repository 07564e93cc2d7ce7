/*
 * Holds two long arrays, keys and values, storing the references passed to the constructor.
 */
package unnamed;

public final class LongPairTable {
    public final long[] keys;
    public final long[] values;

    public LongPairTable(long[] keys, long[] values) {
        this.keys = keys;
        this.values = values;
    }
}
