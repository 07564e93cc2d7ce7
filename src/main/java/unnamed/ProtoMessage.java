/*
 * Message type on the generated message framework: a single default instance is created and
 * registered in the static initializer, and dispatchMethod answers framework requests by code.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private float ratio_;
    private String text_ = "";
    /**
     * Items start as the shared ItemLists.EMPTY list.
     */
    private ItemList items_ = ItemLists.EMPTY;

    // (method - 1): 2 = message info, 3 = new instance, 4 = factory, 5 = default instance
    @Override
    public final Object dispatchMethod(int method, GeneratedMessage arg) {
        // Any code outside 3 to 6 returns null; e.g. method 1 lands on case 0.
        switch (method - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.register(ProtoMessage.class, defaultInstance);
    }
}
