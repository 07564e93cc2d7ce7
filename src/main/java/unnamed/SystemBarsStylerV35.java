package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * SDK 35 and up: the system draws the bars transparent itself, so only insets, contrast and icons
 * are set.
 */
public class SystemBarsStylerV35 extends SystemBarsStylerV30 {
    @Override
    public void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        setIcons(window, view, statusBarDark, navigationBarDark);
    }
}
