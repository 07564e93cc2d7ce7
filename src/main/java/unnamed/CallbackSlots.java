package unnamed;

/**
 * Where DebugLog lines go besides the log, once crash reporting has started.
 */
public final class CallbackSlots {
    public static volatile ContextTask handler;

    private CallbackSlots() {
    }
}
