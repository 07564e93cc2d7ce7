package unnamed;

import android.app.ApplicationExitInfo;

/**
 * Reads an element of ActivityManager's exit-reason list as ApplicationExitInfo.
 */
public final class ExitInfoCompat {
    private ExitInfoCompat() {
    }

    /**
     * Returns null for null.
     */
    public static ApplicationExitInfo asExitInfo(Object info) {
        return (ApplicationExitInfo) info;
    }
}
