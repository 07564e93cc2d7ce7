package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back moves the current activity's task to the background instead of finishing it, so the
 * activity and what plays stay alive.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public BackPressHandler(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        Activity activity = BackgroundInactivity.currentActivity.get();
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }
}
