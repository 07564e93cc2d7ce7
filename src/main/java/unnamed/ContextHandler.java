package unnamed;

import android.content.Context;

/**
 * Crash reporting's error handler (HandlerRegistry.primaryHandler); nothing calls it.
 */
public final class ContextHandler {
    public ContextHandler(Context context) {
    }
}
