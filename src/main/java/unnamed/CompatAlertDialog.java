package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * An AppCompat alert dialog set up from DialogParams: message, buttons and dismiss listener.
 */
public final class CompatAlertDialog extends AlertDialog implements CompatDialog {
    public CompatAlertDialog(DialogParams params) {
        super(params.context);
        setMessage(params.message);
        setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        setOnDismissListener(params.onDismissListener);
    }
}
