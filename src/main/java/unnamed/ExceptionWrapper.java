package unnamed;

/**
 * An error that ended a request.
 */
public final class ExceptionWrapper {
    public ExceptionWrapper(Throwable cause) {
    }
}
