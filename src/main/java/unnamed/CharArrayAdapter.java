/*
 * Encodes and decodes char arrays for the codec base. Decoding appends chars one at a time into a
 * GrowableCharArray, and encoding writes each char as an indexed element; INSTANCE uses CharCodec
 * as the element kind.
 */
package unnamed;

public final class CharArrayAdapter extends ArrayCodecBase {

    public static final CharArrayAdapter INSTANCE = new CharArrayAdapter(CharCodec.INSTANCE);

    public CharArrayAdapter(ElementCodec kind) {
        super(kind);
    }

    @Override
    public final Object toBuilder(Object array) {
        char[] chars = (char[]) array;
        GrowableCharArray builder = new GrowableCharArray();
        builder.chars = chars;
        builder.length = chars.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new char[0];
    }

    @Override
    public final int size(Object model) {
        char[] chars = (char[]) model;
        return chars.length;
    }

    @Override
    public final void readElement(ElementReader in, int index, Object target) {
        GrowableCharArray builder = (GrowableCharArray) target;
        char value = in.readChar(descriptor, index);
        // Capacity is ensured before each append so that the write at index length stays inside
        // the array.
        BuilderCapacity.ensureDefault(builder);
        builder.chars[builder.length++] = value;
    }

    @Override
    public final void writeContent(ElementWriter out, Object model, int size) {
        // Only the first size chars are written, so size must not exceed the array length.
        char[] chars = (char[]) model;
        for (int index = 0; index < size; index++) {
             char value = chars[index];
             StreamElementWriter writer = (StreamElementWriter) out;
             writer.beginElement(descriptor, index);
             writer.writeChar(value);
        }
    }
}
