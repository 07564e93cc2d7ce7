package unnamed;

/**
 * Crash reporting's handlers, set once it has started.
 */
public final class HandlerRegistry {
    public static volatile ContextHandler primaryHandler;
    public static volatile ContextAction secondaryHandler;

    private HandlerRegistry() {
    }
}
