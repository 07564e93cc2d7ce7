package unnamed;

import android.content.Context;

import io.sentry.Sentry;

/**
 * Sends errors reported by ErrorReporter to crash reporting.
 */
public final class ContextHandler {
    private final Context context;

    public ContextHandler(Context context) {
        this.context = context;
    }

    public void report(Throwable error) {
        Sentry.captureException(error);
    }
}
