/*
 * Once registered in the SavedStateRegistry, saveState() writes the delegate's instance state into
 * a new Bundle. CompatContextListener reads it back under the same key.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Saves the AppCompat delegate's state under the activity's "androidx:appcompat" key.
 */
public final class CompatStateProvider implements SavedStateRegistry.SavedStateProvider {
    private final CompatActivity activity;

    public CompatStateProvider(CompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle state = new Bundle();
        activity.getDelegate().onSaveInstanceState(state);
        return state;
    }
}
