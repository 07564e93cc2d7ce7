package unnamed;

import android.content.Context;

import io.sentry.Sentry;

/**
 * Sends errors reported by ErrorReporter to crash reporting.
 */
public final class ContextHandler {
    public ContextHandler(Context context) {
    }

    public void report(Throwable error) {
        Sentry.captureException(error);
    }
}
