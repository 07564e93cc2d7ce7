/*
 * Wraps a value handler so that a failure in handle goes to onError and never leaves execute.
 */
package unnamed;

public interface FailSafeCallback {
    void handle(Object value);

    /**
     * Does nothing by default, so failures are dropped unless an implementation overrides this.
     */
    default void onError(Throwable error) {
    }

    // Errors thrown by onError are swallowed.
    default void execute(Object value) {
        try {
            handle(value);
        } catch (Throwable error) {
            try {
                onError(error);
            } catch (Throwable ignored) {
            }
        }
    }
}
