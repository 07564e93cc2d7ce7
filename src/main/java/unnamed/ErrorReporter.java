package unnamed;

import android.util.Log;

/**
 * Reports errors that are caught and not rethrown, to the log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("MY_DEBUG", "caught error", error);
    }
}
