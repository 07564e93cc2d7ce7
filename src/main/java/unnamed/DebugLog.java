package unnamed;

import android.util.Log;

/**
 * Debug lines, to the log.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(Object tag, String message) {
        Log.d(tag == null ? "MY_DEBUG" : tag.toString(), message);
    }
}
