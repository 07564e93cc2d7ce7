package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import androidx.activity.ComponentActivity;

import java.lang.ref.WeakReference;

/**
 * Expires the UI session once the app has stayed in the background for the configured time. The
 * expiry is taken when the activity resumes: it is recreated with a fresh UI and its view models
 * cleared, and the intent that brought it back becomes the new instance's intent.
 */
public final class BackgroundInactivity {
    public static boolean enabled;
    public static boolean expired;
    public static boolean pendingReset;
    public static boolean recreating;
    public static SessionListener listener;
    public static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    public static ViewModelStoreCleaner storeCleaner = new ViewModelStoreCleaner(null, null);
    public static GestionApp gestionApp;

    private static InactivityConfig config;
    private static long backgroundSince = -1;
    private static boolean restartRequested;
    private static Intent restartIntent;

    private BackgroundInactivity() {
    }

    /**
     * Starts a session with config and turns expiry on.
     */
    public static void init(InactivityConfig inactivityConfig) {
        config = inactivityConfig;
        gestionApp = inactivityConfig.gestionApp;
        enabled = true;
        expired = false;
        pendingReset = false;
        recreating = false;
        restartRequested = false;
        restartIntent = null;
        backgroundSince = -1;
    }

    static void onBackground() {
        backgroundSince = SystemClock.elapsedRealtime();
    }

    /**
     * True while no activity of the app is started.
     */
    public static boolean isInBackground() {
        ActivityTracker tracker = config == null ? null : ActivityTrackers.registered.get(config.application);
        return tracker == null || tracker.startedActivities == 0;
    }

    /**
     * True once the time in the background has reached the timeout; it stays true after the app
     * returns, until a normal resume or resetSession().
     */
    public static boolean isTimedOut() {
        return config != null && backgroundSince >= 0 && SystemClock.elapsedRealtime() - backgroundSince >= config.timeoutMillis;
    }

    /**
     * True from an expiry's recreate until restartSession().
     */
    public static boolean hasPendingRestart() {
        return restartRequested;
    }

    /**
     * Forgets the activity of the expired session and its clear action.
     */
    public static void clearSavedState() {
        storeCleaner = new ViewModelStoreCleaner(null, null);
    }

    /**
     * Starts a fresh session: the time spent in the background no longer counts.
     */
    public static void resetSession() {
        backgroundSince = -1;
    }

    /**
     * Gives the current activity the intent deferred by the expiry, if any, and ends the pending
     * restart.
     */
    public static void restartSession() {
        Activity activity = currentActivity.get();
        if (restartIntent != null && activity != null) {
            activity.setIntent(restartIntent);
        }
        restartIntent = null;
        restartRequested = false;
    }

    /**
     * Takes over the resume when the session has expired, that is when it timed out or an intent
     * was deferred because it had: the activity's view models are set to be cleared once it is
     * destroyed, the intent is kept for restartSession() and the activity is recreated. Returns
     * false, doing nothing, otherwise.
     */
    public static boolean handleResume(ComponentActivity activity, Intent deferredIntent) {
        if (!enabled || (deferredIntent == null && !isTimedOut())) {
            return false;
        }
        expired = true;
        recreating = true;
        restartRequested = true;
        storeCleaner = new ViewModelStoreCleaner(activity, new StoreClearCallback(activity));
        restartIntent = deferredIntent;
        Log.i("BackgroundInactivity", "session expired in the background; recreating the activity");
        activity.recreate();
        return true;
    }

    /**
     * Records a normal resume: the session goes on.
     */
    public static void onActivityResumed() {
        backgroundSince = -1;
    }
}
