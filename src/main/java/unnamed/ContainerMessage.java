/*
 * Holds a protocol-buffer style message with thirteen singular fields numbered 1 and 3 to 14, two
 * repeated message lists (fields 2 and 100) and extensions, and converts it to and from the wire
 * format. The parsing constructor reads tags until the end of input, sets a presence bit in
 * bitField0 for each singular field it sees and keeps unrecognised fields as raw bytes.
 * getSerializedSize and writeTo then emit only fields whose presence bit is set, in field-number
 * order. Size and initialization results are cached in fields, so changing a field after either
 * call leaves a stale cached answer.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerMessage extends ExtendableMessageBase {
    /**
     * Shared parser, also used to read the nested ContainerMessage fields 5, 10 and 13.
     */
    public static final MessageParser PARSER = new MessageParser((byte) 22);
    /**
     * Empty message; after initFields the nested fields of a fresh message point to this instance
     * rather than to null.
     */
    public static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();
    /**
     * Presence bits for singular fields; bit values do not follow field numbers, e.g. version
     * (field 1) uses 4096, endIndex (field 6) uses 16 and startIndex (field 8) uses 8.
     */
    public int bitField0;
    public List children;
    public boolean enabled;
    public ContainerMessage firstChild;
    public List extras;
    public final ByteString unknownFields;
    public int priority;
    public int endIndex;
    public int count;
    public ContainerMessage secondChild;
    public int offset;
    public int weight;
    public ContainerMessage thirdChild;
    public int scale;
    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is returned directly by getSerializedSize.
     */
    public int memoizedSerializedSize = -1;
    public int startIndex;
    public int limit;
    public int version;

    static {
        // Runs here and not in the constructor because while DEFAULT_INSTANCE is being built the
        // static field is still null; run afterwards, it makes the instance's three nested fields
        // refer to itself.
        DEFAULT_INSTANCE.initFields();
    }

    public ContainerMessage() {
        // This constructor does not call initFields, so both lists stay null until initFields
        // runs, and sizing or writing before then would fail.
        this.unknownFields = ByteString.EMPTY;
    }

    public ContainerMessage(ContainerBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ContainerMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        initFields();
        // Unknown fields are copied through a CodedOutputStream into this buffer, which becomes
        // unknownFields in the finally block.
        ByteStringOutput unknownFieldsBytes = new ByteStringOutput((byte) 0);
        CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFieldsBytes, 1);
        // Bit 1 records that children got a fresh ArrayList and bit 16384 the same for extras, so
        // later repeated tags append to it and the finally block knows which lists to wrap.
        int mutableBitField = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type, e.g. 18 = 2 << 3 | 2 is field 2
                // length-delimited and 802 = 100 << 3 | 2 is field 100; tag 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField0 |= 4096;
                        this.version = input.readInt32();
                        break;
                    case 18:
                        if ((mutableBitField & 1) != 1) {
                            this.children = new ArrayList();
                            mutableBitField |= 1;
                        }
                        this.children.add(input.readMessage(ChildMessage.PARSER, extensionRegistry));
                        break;
                    case 24:
                        this.bitField0 |= 1;
                        // Any nonzero varint reads as true, so both 1 and 2 give enabled.
                        this.enabled = input.readRawVarint64() != 0L;
                        break;
                    case 32:
                        this.bitField0 |= 2;
                        this.priority = input.readInt32();
                        break;
                    case 42:
                        ContainerBuilder firstChildBuilder = null;
                        // A repeated occurrence of a singular message field is merged into the
                        // earlier value rather than replacing it: the old child is copied into a
                        // builder, the new one merged over it, and a partial build is stored.
                        if ((this.bitField0 & 4) == 4) {
                            firstChildBuilder = newBuilderFrom(this.firstChild);
                        }
                        ContainerMessage parsedFirstChild = (ContainerMessage) input.readMessage(PARSER, extensionRegistry);
                        this.firstChild = parsedFirstChild;
                        if (firstChildBuilder != null) {
                            firstChildBuilder.mergeFrom(parsedFirstChild);
                            this.firstChild = firstChildBuilder.buildPartial();
                        }
                        this.bitField0 |= 4;
                        break;
                    case 48:
                        this.bitField0 |= 16;
                        this.endIndex = input.readInt32();
                        break;
                    case 56:
                        this.bitField0 |= 32;
                        this.count = input.readInt32();
                        break;
                    case 64:
                        this.bitField0 |= 8;
                        this.startIndex = input.readInt32();
                        break;
                    case 72:
                        this.bitField0 |= 64;
                        this.offset = input.readInt32();
                        break;
                    case 82:
                        ContainerBuilder secondChildBuilder = null;
                        // Same merge-on-repeat as field 5, keyed on presence bit 256.
                        if ((this.bitField0 & 256) == 256) {
                            secondChildBuilder = newBuilderFrom(this.secondChild);
                        }
                        ContainerMessage parsedSecondChild = (ContainerMessage) input.readMessage(PARSER, extensionRegistry);
                        this.secondChild = parsedSecondChild;
                        if (secondChildBuilder != null) {
                            secondChildBuilder.mergeFrom(parsedSecondChild);
                            this.secondChild = secondChildBuilder.buildPartial();
                        }
                        this.bitField0 |= 256;
                        break;
                    case 88:
                        this.bitField0 |= 512;
                        this.weight = input.readInt32();
                        break;
                    case 96:
                        this.bitField0 |= 128;
                        this.limit = input.readInt32();
                        break;
                    case 106:
                        ContainerBuilder thirdChildBuilder = null;
                        // Same merge-on-repeat as field 5, keyed on presence bit 1024.
                        if ((this.bitField0 & 1024) == 1024) {
                            thirdChildBuilder = newBuilderFrom(this.thirdChild);
                        }
                        ContainerMessage parsedThirdChild = (ContainerMessage) input.readMessage(PARSER, extensionRegistry);
                        this.thirdChild = parsedThirdChild;
                        if (thirdChildBuilder != null) {
                            thirdChildBuilder.mergeFrom(parsedThirdChild);
                            this.thirdChild = thirdChildBuilder.buildPartial();
                        }
                        this.bitField0 |= 1024;
                        break;
                    case 112:
                        this.bitField0 |= 2048;
                        this.scale = input.readInt32();
                        break;
                    case 802:
                        if ((mutableBitField & 16384) != 16384) {
                            this.extras = new ArrayList();
                            mutableBitField |= 16384;
                        }
                        this.extras.add(input.readMessage(ExtraMessage.PARSER, extensionRegistry));
                        break;
                    default:
                        // A false result ends the loop; otherwise the field's bytes have been kept
                        // in unknownFieldsOutput.
                        if (!parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (Throwable e) {
            // The partly filled message is attached to the exception; other IOExceptions are
            // wrapped in InvalidProtocolBufferException with the same text, and anything else is
            // rethrown as is.
            if (e instanceof InvalidProtocolBufferException) {
                ((InvalidProtocolBufferException) e).unfinishedMessage = this;
                throw sneakyThrow(e);
            }
            if (e instanceof IOException) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw sneakyThrow(wrapped);
            }
            throw sneakyThrow(e);
        } finally {
            // The finally block runs on success and on failure, so even the unfinished message
            // attached to an exception has unmodifiable lists.
            if ((mutableBitField & 1) == 1) {
                this.children = Collections.unmodifiableList(this.children);
            }
            if ((mutableBitField & 16384) == 16384) {
                this.extras = Collections.unmodifiableList(this.extras);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (Throwable e) {
                // I/O failures while flushing are ignored
                if (!(e instanceof IOException)) {
                    throw sneakyThrow(e);
                }
            } finally {
                // Nested finally assigns the final unknownFields on every path, even when flushing
                // throws.
                this.unknownFields = unknownFieldsBytes.toByteString();
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Copies every field of the given message into a fresh builder; used by toBuilder and by the
     * merge of repeated nested fields during parsing.
     */
    public static ContainerBuilder newBuilderFrom(ContainerMessage containerMessage) {
        ContainerBuilder builder = ContainerBuilder.create();
        builder.mergeFrom(containerMessage);
        return builder;
    }

    /**
     * Resets values to their defaults without touching bitField0, so presence bits are unchanged;
     * both lists share the immutable empty list, and nested fields read as the empty default
     * message.
     */
    public final void initFields() {
        List emptyList = this.children = Collections.EMPTY_LIST;
        this.enabled = false;
        this.priority = 0;
        ContainerMessage defaultInstance = DEFAULT_INSTANCE;
        this.firstChild = defaultInstance;
        this.endIndex = 0;
        this.count = 0;
        this.startIndex = 0;
        this.offset = 0;
        this.weight = 0;
        this.secondChild = defaultInstance;
        this.limit = 0;
        this.thirdChild = defaultInstance;
        this.scale = 0;
        this.version = 0;
        this.extras = emptyList;
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSerializedSize != -1) {
            return this.memoizedSerializedSize;
        }
        // Unset fields add nothing; e.g. with only version = 5 present, computeInt32Size(1, 5)
        // gives one tag byte plus one value byte = 2.
        int size = (this.bitField0 & 4096) == 4096 ? CodedOutputStream.computeInt32Size(1, this.version) : 0;
        for (int i = 0; i < this.children.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, (ProtoMessage) this.children.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            // Tag size plus one byte, because writeTo writes the bool as a single-byte varint 0 or
            // 1.
            size += CodedOutputStream.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(4, this.priority);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(5, this.firstChild);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(6, this.endIndex);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(7, this.count);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(8, this.startIndex);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(9, this.offset);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeMessageSize(10, this.secondChild);
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeInt32Size(11, this.weight);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeInt32Size(12, this.limit);
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.computeMessageSize(13, this.thirdChild);
        }
        if ((this.bitField0 & 2048) == 2048) {
            size += CodedOutputStream.computeInt32Size(14, this.scale);
        }
        for (int i = 0; i < this.extras.size(); i++) {
            size += CodedOutputStream.computeMessageSize(100, (ProtoMessage) this.extras.get(i));
        }
        // Total is declared fields plus extensions plus raw unknown bytes; for the version-only
        // example that is 2 plus the extension size plus unknownFields.size(), then cached.
        int withExtensions = extensionsSerializedSize() + size;
        return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ContainerBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        getSerializedSize();
        // The writer is created before the declared fields and used once at the end to emit
        // extensions.
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField0 & 4096) == 4096) {
            codedOutputStream.writeInt32(1, this.version);
        }
        // Fields are written in ascending field number, not in presence-bit order.
        for (int i = 0; i < this.children.size(); i++) {
            codedOutputStream.writeMessage(2, (ProtoMessage) this.children.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            // Wire type 0 marks a varint, matching the single byte counted in getSerializedSize.
            codedOutputStream.writeTag(3, 0);
            codedOutputStream.writeRawVarint32(this.enabled ? 1 : 0);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(4, this.priority);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeMessage(5, this.firstChild);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeInt32(6, this.endIndex);
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeInt32(7, this.count);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeInt32(8, this.startIndex);
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.writeInt32(9, this.offset);
        }
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.writeMessage(10, this.secondChild);
        }
        if ((this.bitField0 & 512) == 512) {
            codedOutputStream.writeInt32(11, this.weight);
        }
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.writeInt32(12, this.limit);
        }
        if ((this.bitField0 & 1024) == 1024) {
            codedOutputStream.writeMessage(13, this.thirdChild);
        }
        if ((this.bitField0 & 2048) == 2048) {
            codedOutputStream.writeInt32(14, this.scale);
        }
        for (int i = 0; i < this.extras.size(); i++) {
            codedOutputStream.writeMessage(100, (ProtoMessage) this.extras.get(i));
        }
        // Extensions go after all declared fields with 200 as the writer's bound, and the raw
        // unknown bytes go last, unchanged.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Only nested messages can make this false: each child in both lists, each present
        // singular child and the extensions; absent nested fields are skipped, and the first
        // failure caches 0.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        for (int i = 0; i < this.children.size(); i++) {
            if (!((ChildMessage) this.children.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 4) == 4 && !this.firstChild.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 256) == 256 && !this.secondChild.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 1024) == 1024 && !this.thirdChild.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.extras.size(); i++) {
            if (!((ExtraMessage) this.extras.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final boolean hasEndIndex() {
        // Tests presence bit 16, which the parser sets for field 6.
        return (this.bitField0 & 16) == 16;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; callers write
        // throw sneakyThrow(e) only so the compiler sees the path end.
        throw (T) thrown;
    }
}
