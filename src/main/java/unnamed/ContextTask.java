package unnamed;

import android.content.Context;

import io.sentry.Sentry;

/**
 * Passes log lines on to crash reporting: variant 15 as breadcrumbs, others as messages.
 */
public final class ContextTask {
    public final byte variant;

    public ContextTask(Context context, byte variant) {
        this.variant = variant;
    }

    public void handle(String message) {
        if (variant == 15) {
            Sentry.addBreadcrumb(message);
        } else {
            Sentry.captureMessage(message);
        }
    }
}
