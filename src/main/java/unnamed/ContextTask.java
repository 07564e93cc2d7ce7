package unnamed;

import android.content.Context;

/**
 * Crash reporting's log handlers (CallbackSlots.handler, HookSlots.handler); nothing calls them.
 */
public final class ContextTask {
    public ContextTask(Context context, byte variant) {
    }
}
