package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closing the start error dialog closes the activity, except while it is being recreated for a
 * configuration change.
 */
public final class ErrorDialogDismissListener implements DialogInterface.OnDismissListener {
    private final Activity activity;
    private final byte variant;

    public ErrorDialogDismissListener(Activity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.isChangingConfigurations()) {
            activity.finish();
        }
    }
}
