/*
 * Lays content out behind both system bars by turning off decor fitting and clearing both bar
 * colors. It then sets the bar icon shades from the two dark flags.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * SDK 26 and up: content under both bars, both bars transparent, icons light on dark bars.
 */
public class SystemBarsStylerV26 extends SystemBarsStyler {
    @Override
    public void setUp(BarStyle statusBar, BarStyle navigationBar, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // Without this, the decor pads content away from the bars and the transparent colors show
        // nothing behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        setIcons(window, view, statusBarDark, navigationBarDark);
    }

    /**
     * The SDK 35 styler shares this method. Light appearance means dark icons, so a dark bar
     * (true) turns it off and gets light icons.
     */
    static void setIcons(Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
