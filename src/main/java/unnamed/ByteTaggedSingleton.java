/*
 * Holds one shared instance of a TaggedObject whose byte tag is 1.
 */
package unnamed;

public final class ByteTaggedSingleton extends TaggedObject {
    public static final ByteTaggedSingleton INSTANCE = new ByteTaggedSingleton((byte) 1);
    public ByteTaggedSingleton(byte value) {
        super(value);
    }
}
