package unnamed;

/**
 * The app's shared coroutine dispatchers.
 */
public final class AppDispatchers {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();

    private AppDispatchers() {
    }
}
