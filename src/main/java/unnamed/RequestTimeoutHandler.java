package unnamed;

/**
 * Ends a request, with its result or the error that ended it.
 */
public interface RequestTimeoutHandler {
    void complete(boolean timedOut, Object result, ExceptionWrapper error);
}
