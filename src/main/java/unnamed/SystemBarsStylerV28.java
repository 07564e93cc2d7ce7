package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * SDK 28 and up: also draws into short-edge display cutouts.
 */
public class SystemBarsStylerV28 extends SystemBarsStylerV26 {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
