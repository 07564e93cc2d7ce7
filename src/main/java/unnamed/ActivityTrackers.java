package unnamed;

import android.app.Application;

import java.util.WeakHashMap;

/**
 * The lifecycle tracker registered on each application.
 */
public final class ActivityTrackers {
    public static final WeakHashMap<Application, ActivityTracker> registered = new WeakHashMap<>();

    private ActivityTrackers() {
    }
}
