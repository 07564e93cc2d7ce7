package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Applies the screen configuration to the activity. The View UI needs nothing of it: the screen
 * stays as the system sets it, and apply never throws.
 */
public final class ScreenConfig {
    private ScreenConfig() {
    }

    public static void apply(Activity activity, Configuration configuration) {
    }
}
