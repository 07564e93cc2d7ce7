/*
 * Static wrappers that call View methods for state descriptions and window-inset dispatch, passing
 * each argument and result straight through.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatHelper {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void setStateDescription(View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }

    public static WindowInsets dispatchWindowInsets(View view, WindowInsets insets) {
        // Returns whatever insets the view's dispatch returns.
        return view.dispatchApplyWindowInsets(insets);
    }
}
