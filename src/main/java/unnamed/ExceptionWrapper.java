package unnamed;

/**
 * An error that ended a request.
 */
public final class ExceptionWrapper {
    public final Throwable cause;

    public ExceptionWrapper(Throwable cause) {
        this.cause = cause;
    }
}
