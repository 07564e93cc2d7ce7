/*
 * Protocol-buffer-style builder for a Message with three optional fields: mode, count and scope.
 * Presence bits 1, 2 and 4 in bitField track which fields are set. Fields are filled by merging
 * other messages, either given directly or parsed from a coded input. buildPartial copies the
 * state into a new Message, and build also requires isInitialized.
 */
package unnamed;

public final class MessageBuilder extends ProtoBuilderBase implements ProtoMessageOrBuilder {
    public int bitField;
    public int mode;
    public int count;
    public Scope scope;

    @Override
    public final Object clone() {
        MessageBuilder builder = new MessageBuilder();
        // The copy starts with the defaults mode -1 and scope PACKAGE. It then merges this
        // builder's partial message, so only fields marked present are overwritten.
        builder.mode = -1;
        builder.scope = Scope.PACKAGE;
        builder.mergeMessage(buildPartial());
        return builder;
    }

    @Override
    public final BuiltMessage build() {
        Message message = buildPartial();
        if (!message.isInitialized()) {
            // An uninitialized message is rejected with MissingFieldsException instead of being
            // returned.
            throw new MissingFieldsException();
        }
        return message;
    }

    @Override
    public final ProtoBuilderBase mergeFrom(CodedInput input, ExtensionLookup registry) {
        try {
            Message partial = null;
            Message parsed;
            try {
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    Message.PARSER.getClass();
                    parsed = new Message(input);
                } catch (ProtoParseException ex) {
                    // On a parse error, the message read so far is merged in the finally block
                    // before the exception propagates. Fields read before the error are kept in
                    // the builder.
                    partial = (Message) ex.partialMessage;
                    throw ex;
                }
            } finally {
                if (partial != null) {
                    mergeMessage(partial);
                }
            }
            mergeMessage(parsed);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoBuilderBase mergeFrom(ProtoMessageBase other) {
        // Accepts only Message instances; any other type fails at the cast.
        mergeMessage((Message) other);
        return this;
    }

    public final Message buildPartial() {
        Message message = new Message(this);
        // The three values are always copied, but only the presence bits set in the builder are
        // carried over. For example, bitField 5 gives the message bits 1 and 4, while count is
        // still copied without its bit.
        int from = bitField;
        int to = 1;
        if ((from & 1) != 1) {
            to = 0;
        }
        message.mode = mode;
        if ((from & 2) == 2) {
            to |= 2;
        }
        message.count = count;
        int to1 = (from & 4) == 4 ? to | 4 : to;
        message.scope = scope;
        message.bitField = to1;
        return message;
    }

    public final void mergeMessage(Message message) {
        // Merging the default instance changes nothing, not even unknown fields.
        if (message == Message.DEFAULT_INSTANCE) {
            return;
        }
        int bits = message.bitField;
        if ((bits & 1) == 1) {
            int mode = message.mode;
            this.bitField |= 1;
            this.mode = mode;
        }
        if ((bits & 2) == 2) {
            int count = message.count;
            this.bitField |= 2;
            this.count = count;
        }
        if ((bits & 4) == 4) {
            Scope scope = message.scope;
            // A present scope must not be null; a null one throws here, before the bit is set.
            scope.getClass();
            this.bitField |= 4;
            this.scope = scope;
        }
        // Unknown fields accumulate across merges instead of being replaced.
        unknownFields = unknownFields.concat(message.unknownFields);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
