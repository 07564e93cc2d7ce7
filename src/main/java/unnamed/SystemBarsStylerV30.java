package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * SDK 30 and up: draws into every display cutout.
 */
public class SystemBarsStylerV30 extends SystemBarsStylerV29 {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
