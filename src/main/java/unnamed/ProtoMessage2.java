/*
 * Defines a message type with a flags field and a text field, registers one shared default
 * instance at class load, and answers requests on that type through one numbered dispatch method.
 */
package unnamed;

public final class ProtoMessage2 extends LiteMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int flags_;
    /**
     * Starts as an empty string, so getText on a freshly made instance returns "" rather than
     * null.
     */
    private String text_ = "";

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        LiteMessage.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one before the checks: 1 yields the byte 1, 3 a
        // MessageInfo with empty schema strings, 4 a new empty instance, 5 a MessageBuilder over
        // the default instance, and 6 the default instance; 2 and any other value reach throw
        // null, which throws a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage2();
        }
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }

    public final String getText() {
        return this.text_;
    }
}
