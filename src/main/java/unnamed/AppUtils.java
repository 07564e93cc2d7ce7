package unnamed;

import android.content.Context;

import com.jalretor.radiolib.widget.StackWidgetProviderAbstract;

/**
 * Names shared with the widget.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The action of a widget row's tap.
     */
    public static String widgetPlayAction(Context context) {
        return StackWidgetProviderAbstract.getActionPlayRadio(context);
    }

    /**
     * The extra holding the tapped radio as JSON.
     */
    public static String widgetRadioExtra(Context context) {
        return StackWidgetProviderAbstract.getExtraItemRadioJson(context);
    }
}
