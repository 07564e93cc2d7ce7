package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Gives what a view model lookup on the activity needs: variant 0 the default factory, 1 the
 * ViewModelStore, 2 the default creation extras.
 */
public final class ViewModelProducer implements Function0 {
    private final ComponentActivity activity;
    private final byte variant;

    public ViewModelProducer(ComponentActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
