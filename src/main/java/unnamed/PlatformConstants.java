package unnamed;

import android.os.Build;

public final class PlatformConstants {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private PlatformConstants() {
    }
}
