package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Makes a value for an activity: variant 15 its SharedUiState.
 */
public final class ActivityValueFactory implements Function0 {
    private final Activity activity;
    private final byte variant;

    public ActivityValueFactory(Activity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return new SharedUiState(activity);
    }
}
