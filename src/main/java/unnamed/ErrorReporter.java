package unnamed;

import android.util.Log;

/**
 * Reports errors that are caught and not rethrown: to the log, and to crash reporting once it is
 * set up.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("MY_DEBUG", "caught error", error);
        ContextHandler handler = HandlerRegistry.primaryHandler;
        if (handler != null) {
            handler.report(error);
        }
    }
}
