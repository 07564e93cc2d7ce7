package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closing the start error dialog closes the activity, except while it is being recreated for a
 * configuration change.
 */
public final class ErrorDialogDismissListener implements DialogInterface.OnDismissListener {
    private final Activity activity;

    public ErrorDialogDismissListener(Activity activity, byte variant) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.isChangingConfigurations()) {
            activity.finish();
        }
    }
}
