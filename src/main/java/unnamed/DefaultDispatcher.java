package unnamed;

/**
 * The default dispatcher MainActivity names; nothing dispatches on it.
 */
public final class DefaultDispatcher {
}
