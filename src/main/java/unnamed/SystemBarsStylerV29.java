package unnamed;

import android.view.View;
import android.view.Window;

/**
 * SDK 29 and up: no scrim behind the status bar; the system keeps the navigation bar readable.
 */
public class SystemBarsStylerV29 extends SystemBarsStylerV28 {
    @Override
    public void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        super.setUp(statusBar, navigationBar, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
