package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the view models of an activity, taken when the callback is made, so it still works after
 * the activity is destroyed.
 */
public final class StoreClearCallback implements Function0 {
    private final ViewModelStore store;

    public StoreClearCallback(ViewModelStoreOwner owner) {
        this.store = owner.getViewModelStore();
    }

    @Override
    public Object invoke() {
        store.clear();
        return Unit.INSTANCE;
    }
}
