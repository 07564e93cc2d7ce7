package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the ad SDK's start (no ad SDK is served): init runs once per process and
 * starts nothing; attach hands the activity straight to the callback.
 */
public final class AppInitializer {
    public static volatile boolean activityStarted;
    private static boolean initialized;

    private AppInitializer() {
    }

    public static synchronized void init(Context context) {
        if (!initialized) {
            initialized = true;
            Log.i("MY_DEBUG", "ads: no ad SDK to start");
        }
    }

    public static void attach(Activity activity, AttachCallback callback) {
        callback.onAttached(activity);
    }
}
