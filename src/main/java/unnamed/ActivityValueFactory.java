/*
 * A Function0 whose invoke() builds a new SharedUiState for the activity given at construction.
 * The variant byte is not stored.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Makes the activity's SharedUiState.
 */
public final class ActivityValueFactory implements Function0 {
    private final Activity activity;

    public ActivityValueFactory(Activity activity, byte variant) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return new SharedUiState(activity);
    }
}
