package unnamed;

import android.content.Context;

import com.jalretor.radiolib.widget.StackWidgetProviderAbstract;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Names shared with the widget, and coroutine scopes.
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

    /**
     * A scope of its own on context, cancelled by nothing else.
     */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
