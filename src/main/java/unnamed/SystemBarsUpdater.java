package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Applies the styler to the activity's window with each bar's dark mode read from the view's
 * current resources.
 */
public final class SystemBarsUpdater implements Runnable {
    private final SystemBarsStyler styler;
    private final BarStyle statusBar;
    private final BarStyle navigationBar;
    private final Activity activity;
    private final View view;

    public SystemBarsUpdater(SystemBarsStyler styler, BarStyle statusBar, BarStyle navigationBar, Activity activity, View view, byte variant) {
        this.styler = styler;
        this.statusBar = statusBar;
        this.navigationBar = navigationBar;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        styler.setUp(statusBar, navigationBar, activity.getWindow(), view, statusBar.isDark(view.getResources()), navigationBar.isDark(view.getResources()));
    }
}
