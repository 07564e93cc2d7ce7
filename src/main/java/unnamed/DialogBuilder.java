/*
 * Records button texts and listeners in its DialogParams; create() hands those params to
 * CompatAlertDialog. Each setter returns this so calls can be chained. It has no setter for the
 * message or the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a CompatAlertDialog with a message and a positive and a negative button.
 */
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        // The text is read from the resource id right away through getText, which keeps any
        // styling in the string.
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public CompatAlertDialog create() {
        // Each call builds a new dialog from the same shared params.
        return new CompatAlertDialog(params);
    }
}
