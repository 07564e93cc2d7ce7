/*
 * Joins device, model, maker and SDK level, comma-separated, once at class load.
 */
package unnamed;

import android.os.Build;

public final class PlatformText {
    public static final String deviceTag = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private PlatformText() {
    }
}
