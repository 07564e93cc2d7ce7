package unnamed;

/**
 * Reads outcomes that are either a value or a ResultFailure.
 */
public final class Results {
    private Results() {
    }

    /**
     * Returns the failure's exception, or null when the outcome is a value.
     */
    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof ResultFailure ? ((ResultFailure) outcome).exception : null;
    }
}
