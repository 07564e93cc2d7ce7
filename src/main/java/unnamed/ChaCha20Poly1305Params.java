/*
 * Message type whose default instance is registered with GeneratedMessage when the class loads;
 * dynamicMethod answers the framework's requests by numeric code. Its private fields are only
 * initialised here and are not read by any of its own methods.
 */
package unnamed;

public final class ChaCha20Poly1305Params extends GeneratedMessage {
    private static final ChaCha20Poly1305Params defaultInstance = new ChaCha20Poly1305Params();

    static {
        // Registration happens in the static initializer, after defaultInstance is set, so lookups
        // by class find a non-null instance.
        GeneratedMessage.registerDefaultInstance(ChaCha20Poly1305Params.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage extra) {
        // The code is shifted down by one: for example, methodToInvoke 3 gives case 2 (message
        // info over the default instance), 4 a fresh instance, 5 a builder, 6 the shared default,
        // and any other code null.
        return switch (methodToInvoke - 1) {
            case 2 -> new RawMessageInfo(
                    defaultInstance,
                    "",
                    new Object[]{
                            "",
                            "",
                            "",
                            "",
                            "",
                            ParamsEntry.class,
                            "",
                            "",
                            "",
                            "",
                            ""
                    }
            );
            case 3 -> new ChaCha20Poly1305Params();
            case 4 -> new MessageBuilder(defaultInstance);
            case 5 -> defaultInstance;
            default -> null;
        };
    }

    private int bitField;
    private String name = "";
    private long expiresAt;
    private ProtoList payload = ProtoArrayList.EMPTY;
    private long createdAt;
    private long size;
    private long length;
    private String prefix = "";
    private boolean enabled;
    private int version;
}
