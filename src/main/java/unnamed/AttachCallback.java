package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Told by AppInitializer.attach that the ad start has the activity.
 */
public final class AttachCallback {
    public AttachCallback(byte variant) {
    }

    public void onAttached(Activity activity) {
        Log.d("MY_DEBUG", "ads attached to " + activity.getLocalClassName());
    }
}
