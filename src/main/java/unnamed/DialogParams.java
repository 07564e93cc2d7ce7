/*
 * DialogBuilder fills these fields and CompatAlertDialog reads them once in its constructor. A
 * change made after create() therefore does not reach a dialog that was already built. Fields that
 * were never set stay null.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What a DialogBuilder has gathered for the alert dialog it creates.
 */
public final class DialogParams {
    public final Context context;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
