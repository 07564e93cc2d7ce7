package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden view in the decor that re-runs the bar updater on each configuration change, so the bar
 * icons follow a switch between day and night.
 */
public final class InsetsListenerView extends View {
    private final Runnable updater;

    public InsetsListenerView(byte variant, Context context, Runnable updater) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
