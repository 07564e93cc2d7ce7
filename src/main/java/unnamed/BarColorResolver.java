package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Tells whether resources are in night mode (dark bars).
 */
public final class BarColorResolver implements Function1 {
    public BarColorResolver(byte variant) {
    }

    @Override
    public Object invoke(Object resources) {
        // The night bits alone decide the result: UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // both give false, and only UI_MODE_NIGHT_YES gives true.
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
