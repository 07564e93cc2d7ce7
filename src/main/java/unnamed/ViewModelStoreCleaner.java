package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity whose view models are to be cleared once it is destroyed, and the action that
 * clears them. activityRef is never null.
 */
public final class ViewModelStoreCleaner {
    public final WeakReference<Activity> activityRef;
    public StoreClearCallback clearAction;

    public ViewModelStoreCleaner(Activity activity, StoreClearCallback clearAction) {
        this.activityRef = new WeakReference<>(activity);
        this.clearAction = clearAction;
    }
}
