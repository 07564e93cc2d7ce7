package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

/**
 * Phones (smallest width under 600dp) stay in portrait; larger screens follow the sensor.
 */
public final class ScreenConfig {
    private ScreenConfig() {
    }

    public static void apply(Activity activity, Configuration configuration) {
        int orientation = configuration.smallestScreenWidthDp >= 600 ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }
}
