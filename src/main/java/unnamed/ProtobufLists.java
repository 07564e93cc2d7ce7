/*
 * Computes protobuf wire sizes for repeated fields, filters enum lists and creates schema objects
 * when the class loads. Each compute method adds up the tagless varint size of every element. It
 * reads IntList or LongList elements as primitives and falls back to boxed Integer or Long
 * elements for other lists; fixed-width types are simply the count times 4 or 8.
 * filterUnknownEnumValues moves values rejected by the verifier into an unknown-fields object
 * through storeUnknownVarint. The static block builds two reflective schemas, one for each boolean
 * flag, and each is null if construction fails.
 */
package unnamed;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.MessageLite;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class ProtobufLists {
    /**
     * Holds the message class, or null if resolving it threw.
     */
    public static final Class descriptorClass;
    /**
     * Built with flag false; null when the reflective schema cannot be constructed.
     */
    public static final com.explorestack.protobuf.e5 emptyRegistry;
    /**
     * Built with flag true; null under the same failure.
     */
    public static final com.explorestack.protobuf.e5 extensionRegistry;
    public static final UnknownFieldsSchema unknownFieldsFactory;

    static {
        Class<com.explorestack.protobuf.w3> messageClass = null;
        try {
            messageClass = com.explorestack.protobuf.w3.class;
        } catch (Throwable throwable) {
            // a missing class leaves the field null
        }
        descriptorClass = messageClass;
        emptyRegistry = newSchemaInstance(false);
        extensionRegistry = newSchemaInstance(true);
        unknownFieldsFactory = new UnknownFieldsSchema();
    }

    /**
     * Returns the total size: one tag per element plus each ByteString's length-prefixed size. For
     * example, 3 elements add 3 × tagSize(fieldNumber) before their bodies. An empty list gives 0.
     */
    public static int writeByteStringList(int fieldNumber, List value) {
        int size = 0;
        if (value.size() != 0) {
            size = value.size() * CodedSizes.tagSize(fieldNumber);

            int i = 0;
            while (i < value.size()) {
                ByteString byteString = (ByteString) value.get(i);
                size += CodedSizes.bytesSize(byteString);
                i++;
            }
        }
        return size;
    }

    public static void writePackedInt32List(int fieldNumber, List value) {
        if (value.size() == 0) {
            return;
        }
        computeInt32ListSize(value);
        CodedSizes.tagSize(fieldNumber);
    }

    /**
     * Sizes each element as a tagless int32 varint and returns 0 for an empty list. An IntList is
     * read through getInt without boxing. Any other list must hold Integer objects, which the loop
     * sums through HashUtils.addInt32Size.
     */
    public static int computeInt32ListSize(List value) {
        int n = value.size();

        if (n == 0) {
            return 0;
        }

        if (value instanceof IntList) {
            int accumulatedSize = 0;
            IntList intArrayList = (IntList) value;
            for (int index = 0; index < n; ++index) {
                accumulatedSize += CodedSizes.int32SizeNoTag(intArrayList.getInt(index));
            }
            return accumulatedSize;
        }
        int accumulatedSize2 = 0;
        for (int index = 0; index < n; ++index) {
            accumulatedSize2 = HashUtils.addInt32Size(accumulatedSize2, (Integer) value.get(index));
        }
        return accumulatedSize2;
    }

    public static void writePackedFixed32Header(int fieldNumber, List value) {
        if (value.size() == 0) {
            return;
        }
        CodedSizes.fixed32FieldSize(fieldNumber);
    }

    public static int computeFixed32ListSize(List value) {
        // Each fixed32 value takes 4 bytes, so 5 values give 20. Counts above 2^29 would overflow
        // int.
        return value.size() << 2;
    }

    public static void writePackedFixed64Header(int fieldNumber, List value) {
        if (value.size() == 0) {
            return;
        }
        CodedSizes.fixed64FieldSize(fieldNumber);
    }

    public static int computeFixed64ListSize(List value) {
        // Each fixed64 value takes 8 bytes, so 5 values give 40.
        return value.size() << 3;
    }

    public static void writePackedEnumList(int fieldNumber, List value) {
        if (value.size() == 0) {
            return;
        }
        computeEnumListSize(value);
        CodedSizes.tagSize(fieldNumber);
    }

    /**
     * Enum numbers are sized exactly like int32 values, using the same primitive and boxed paths.
     */
    public static int computeEnumListSize(List value) {
        int n = value.size();

        if (n == 0) {
            return 0;
        }

        if (value instanceof IntList) {
            int accumulatedSize = 0;
            IntList intArrayList = (IntList) value;
            for (int index = 0; index < n; ++index) {
                accumulatedSize += CodedSizes.int32SizeNoTag(intArrayList.getInt(index));
            }
            return accumulatedSize;
        }
        int accumulatedSize2 = 0;
        for (int index = 0; index < n; ++index) {
            accumulatedSize2 = HashUtils.addInt32Size(accumulatedSize2, (Integer) value.get(index));
        }
        return accumulatedSize2;
    }

    public static void writePackedInt64List(int fieldNumber, List value) {
        if (value.size() == 0) {
            return;
        }
        computeInt64ListSize(value);
        value.size();
        CodedSizes.tagSize(fieldNumber);
    }

    /**
     * Values are sized as unsigned 64-bit varints, so a negative long takes the full ten-byte
     * length.
     */
    public static int computeInt64ListSize(List value) {
        int n = value.size();

        if (n == 0) {
            return 0;
        }
        if (value instanceof LongList) {
            int accumulatedSize3 = 0;
            final LongList longArrayList = (LongList) value;
            for (int index = 0; index < n; ++index) {
                accumulatedSize3 += CodedSizes.uint64SizeNoTag(longArrayList.getLong(index));
            }
            return accumulatedSize3;
        }
        int accumulatedSize = 0;
        for (int index = 0; index < n; ++index) {
            final long longValue2 = ((Long) value.get(index));
            accumulatedSize += CodedSizes.uint64SizeNoTag(longValue2);
        }
        return accumulatedSize;
    }

    public static void writeMessage(int fieldNumber, Object value, MessageSchema schema) {
        MessageLite message = (MessageLite) value;
        CodedSizes.tagSize(fieldNumber);
        int size = ((com.explorestack.protobuf.b) message).getSerializedSize(schema);
        CodedSizes.uint32SizeNoTag(size);
    }

    public static void writeMessageList(int fieldNumber, List value, MessageSchema schema) {
        int size = value.size();
        if (size == 0) {
            return;
        }
        CodedSizes.tagSize(fieldNumber);
        for (int i = 0; i < size; ++i) {
            int messageSize = ((com.explorestack.protobuf.b) (MessageLite) value.get(i)).getSerializedSize(schema);
            CodedSizes.uint32SizeNoTag(messageSize);
        }
    }

    public static void writePackedSInt32List(int fieldNumber, List value) {
        if (value.size() == 0) {
            return;
        }
        computeSInt32ListSize(value);
        CodedSizes.tagSize(fieldNumber);
    }

    public static int computeSInt32ListSize(List value) {
        int n = value.size();

        if (n == 0) {
            return 0;
        }

        // zig-zag encoding of signed values
        if (value instanceof IntList) {
            int accumulatedSize = 0;
            IntList intArrayList = (IntList) value;
            for (int index = 0; index < n; ++index) {
                int element = intArrayList.getInt(index);
                // Zig-zag maps 0, -1, 1, -2 to 0, 1, 2, 3, so -3 becomes 5 and takes one byte,
                // while plain int32 sizing of -3 would take ten.
                accumulatedSize += CodedSizes.uint32SizeNoTag(element << 1 ^ element >> 31);
            }
            return accumulatedSize;
        }
        int accumulatedSize2 = 0;
        for (int index = 0; index < n; ++index) {
            int element = (Integer) value.get(index);
            accumulatedSize2 += CodedSizes.uint32SizeNoTag(element << 1 ^ element >> 31);
        }
        return accumulatedSize2;
    }

    public static void writePackedSInt64List(int fieldNumber, List value) {
        if (value.size() == 0) {
            return;
        }
        computeSInt64ListSize(value);
        CodedSizes.tagSize(fieldNumber);
    }

    public static int computeSInt64ListSize(List value) {
        int n = value.size();

        if (n == 0) {
            return 0;
        }
        int accumulatedSize2 = 0;

        // zig-zag encoding of signed values
        if (value instanceof LongList) {
            LongList longArrayList = (LongList) value;
            for (int index = 0; index < n; ++index) {
                final long longValue = longArrayList.getLong(index);
                // The 64-bit shift of 63 works the same way. For example, Long.MIN_VALUE maps to
                // all ones and takes the maximum varint length.
                accumulatedSize2 += CodedSizes.uint64SizeNoTag(longValue << 1 ^ longValue >> 63);
            }
        } else {
            for (int index = 0; index < n; ++index) {
                final long longValue2 = ((Long) value.get(index));
                accumulatedSize2 += CodedSizes.uint64SizeNoTag(longValue2 << 1 ^ longValue2 >> 63);
            }
        }
        return accumulatedSize2;
    }

    public static void writeStringList(int fieldNumber, List value) {
        int size = value.size();
        if (size == 0) {
            return;
        }
        CodedSizes.tagSize(fieldNumber);
        int i = 0;
        if (value instanceof LazyStrings) {
            LazyStrings lazyList = (LazyStrings) value;
            while (i < size) {
                // getRaw lets ByteString entries be sized by their length without converting them
                // to String.
                final Object raw = lazyList.getRaw(i);
                if (raw instanceof ByteString) {
                    CodedSizes.uint32SizeNoTag(((ByteString) raw).size());
                } else {
                    CodedSizes.stringSizeNoTag((String) raw);
                }
                ++i;
            }
        } else {
            while (i < size) {
                Object element = value.get(i);
                if (element instanceof ByteString) {
                    final ByteString byteString = (ByteString) element;
                    CodedSizes.uint32SizeNoTag(byteString.size());
                } else {
                    CodedSizes.stringSizeNoTag((String) element);
                }
                ++i;
            }
        }
    }

    public static void writePackedUInt32List(int fieldNumber, List value) {
        if (value.size() == 0) {
            return;
        }
        computeUInt32ListSize(value);
        CodedSizes.tagSize(fieldNumber);
    }

    /**
     * Values are treated as unsigned, so a negative int is sized from its 32-bit pattern; -1 takes
     * 5 bytes here against 10 as int32.
     */
    public static int computeUInt32ListSize(List value) {
        int n = value.size();

        if (n == 0) {
            return 0;
        }
        int accumulatedSize = 0;
        if (value instanceof IntList) {
            IntList intArrayList = (IntList) value;
            for (int index = 0; index < n; ++index) {
                accumulatedSize += CodedSizes.uint32SizeNoTag(intArrayList.getInt(index));
            }
            return accumulatedSize;
        }
        for (int index = 0; index < n; ++index) {
            int intValue = ((Integer) value.get(index));
            accumulatedSize += CodedSizes.uint32SizeNoTag(intValue);
        }
        return accumulatedSize;
    }

    public static void writePackedUInt64List(int fieldNumber, List value) {
        if (value.size() == 0) {
            return;
        }
        computeUInt64ListSize(value);
        CodedSizes.tagSize(fieldNumber);
    }

    /**
     * Same unsigned sizing as the 32-bit version, applied to longs. A LongList is read through
     * getLong and any other list must hold Long objects.
     */
    public static int computeUInt64ListSize(List value) {
        int n = value.size();

        if (n == 0) {
            return 0;
        }

        if (value instanceof LongList) {
            int accumulatedSize = 0;
            LongList longArrayList = (LongList) value;
            for (int index = 0; index < n; ++index) {
                accumulatedSize += CodedSizes.uint64SizeNoTag(longArrayList.getLong(index));
            }
            return accumulatedSize;
        }
        int accumulatedSize2 = 0;
        for (int index = 0; index < n; ++index) {
            long longValue = ((Long) value.get(index));
            accumulatedSize2 += CodedSizes.uint64SizeNoTag(longValue);
        }
        return accumulatedSize2;
    }

    public static Object filterUnknownEnumValues(int number, List values, EnumVerifier helper, Object unknownFields, com.explorestack.protobuf.e5 unknownFieldSchema) {
        // With no verifier, the list and unknownFields come back unchanged. Otherwise every
        // rejected value is recorded and removed, and callers must keep the returned object
        // because it may have been newly created.
        if (helper == null) {
            return unknownFields;
        }

        if (!(values instanceof RandomAccess)) {
            // For lists without random access, removal goes through the iterator, so the list must
            // support Iterator.remove.
            Iterator iterator = values.iterator();

            while (iterator.hasNext()) {
                int intValue = ((Integer) iterator.next());
                if (helper.isInRange(intValue)) continue;
                unknownFields = ProtobufLists.storeUnknownVarint(number, intValue, unknownFields, unknownFieldSchema);
                iterator.remove();
            }

            return unknownFields;
        }

        // compact the kept values to the front of the list
        int i = 0;
        int size = values.size();

        for (int index = 0; index < size; ++index) {
            final Integer element = (Integer) values.get(index);
            final int intValue2 = element;
            if (helper.isInRange(intValue2)) {
                // i counts the values kept so far, and set is called only after the first
                // rejection. For example, [1, 99, 2] with 99 rejected calls set(1, 2), then clears
                // the tail and leaves [1, 2].
                if (index != i) {
                    values.set(i, element);
                }
                ++i;
            } else {
                unknownFields = storeUnknownVarint(number, intValue2, unknownFields, unknownFieldSchema);
            }
        }
        if (i != size) {
            values.subList(i, size).clear();
        }

        return unknownFields;
    }

    public static Object storeUnknownVarint(int number, int value, Object unknownFields, com.explorestack.protobuf.e5 schema) {
        // When no unknown-fields object exists yet, one is obtained first, so the returned
        // reference must replace the caller's.
        if (unknownFields == null) {
            ((UnknownFieldsSchema) schema).getClass();
            unknownFields = com.explorestack.protobuf.i5.a();
        }

        // The int is widened to long with sign extension. The tag number << 3 leaves wire type 0,
        // varint, in the low three bits, so field 5 gives tag 40.
        long l = value;
        ((UnknownFieldsSchema) schema).getClass();
        ((com.explorestack.protobuf.i5) unknownFields).b(number << 3, l);
        return unknownFields;
    }

    /**
     * Creates ReflectiveFieldsSchema through its boolean constructor by reflection. Any failure in
     * the lookup or the construction returns null instead of throwing.
     */
    public static com.explorestack.protobuf.e5 newSchemaInstance(boolean req) {
        Class<ReflectiveFieldsSchema> schemaClass = null;
        try {
            schemaClass = ReflectiveFieldsSchema.class;
        } catch (Throwable throwable) {
            // a missing class yields no schema
        }

        if (schemaClass != null) {
            try {
                return (com.explorestack.protobuf.e5) schemaClass.getConstructor(boolean.class).newInstance(req);
            } catch (Throwable throwable) {
                return null;
            }
        }
        return null;
    }
}
