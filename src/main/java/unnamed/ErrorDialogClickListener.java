package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * The start error dialog's buttons: variant 0 (retry) starts the activity again with its latest
 * intent, variant 1 (cancel) closes it. Both finish this instance.
 */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final byte variant;

    public ErrorDialogClickListener(Activity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (variant == 0) {
            activity.startActivity(new Intent(activity.getIntent()));
        }
        activity.finish();
    }
}
