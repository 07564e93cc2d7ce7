package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Below SDK 26 the bars are left as the theme sets them.
 */
public class SystemBarsStylerBase extends SystemBarsStyler {
    @Override
    public void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
    }
}
