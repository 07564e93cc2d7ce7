/*
 * Holds one shared default instance, created and registered with GeneratedMessage when the class
 * loads, and answers dispatch requests with that instance, a new instance, a MessageFactory bound
 * to it, or message info built from it.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessage {

    private static final ProtoConfigMessage DEFAULT_INSTANCE;

    static {
        ProtoConfigMessage configMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessage.registerDefaultInstance(ProtoConfigMessage.class, configMessage);
    }

    private int flags;
    private ConfigValue configValue;

    @Override
    public final Object dispatch(int action, GeneratedMessage message) {
        // Action values are shifted down by one, so action 4 reaches case 3 and yields a fresh
        // instance, while actions 1, 2 and any unlisted value return null.
        switch (action - 1) {
            case 0:
                return null;
            case 2:
                Object[] matchedInfo = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", matchedInfo);
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
