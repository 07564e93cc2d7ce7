package unnamed;

/**
 * The event hook of crash reporting, set once it has started.
 */
public final class HookSlots {
    public static volatile ContextTask handler;

    private HookSlots() {
    }
}
