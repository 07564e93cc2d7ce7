/*
 * Keeps a running count that onActivityStarted raises and onActivityStopped lowers. When a stop
 * brings the count to zero, BackgroundInactivity is told the app went to the background. All the
 * other lifecycle callbacks are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities of the application and tells BackgroundInactivity when the last
 * one stops.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Read by BackgroundInactivity.isInBackground; zero means no activity is started.
     */
    public int startedActivities;

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // During a rotation the old activity stops before the new one starts, so the count briefly
        // reaches zero; the isChangingConfigurations check keeps that from starting the background
        // timer.
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            BackgroundInactivity.onBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
