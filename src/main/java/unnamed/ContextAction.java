package unnamed;

import android.content.Context;

/**
 * Crash reporting's second handler (HandlerRegistry.secondaryHandler); nothing calls it.
 */
public final class ContextAction {
    public ContextAction(Context context, byte variant) {
    }
}
