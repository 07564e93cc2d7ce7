package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Draws the window edge to edge under transparent system bars, as far as the SDK level allows.
 */
public abstract class SystemBarsStyler {
    public abstract void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark);

    /**
     * Lets the window draw into the display cutout.
     */
    public void applyTo(Window window) {
    }
}
