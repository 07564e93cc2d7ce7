package unnamed;

import android.util.Log;

/**
 * Debug lines: to the log, and as breadcrumbs once crash reporting has started.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(Object tag, String message) {
        Log.d(tag == null ? "MY_DEBUG" : tag.toString(), message);
        ContextTask handler = CallbackSlots.handler;
        if (handler != null) {
            handler.handle(message);
        }
    }
}
