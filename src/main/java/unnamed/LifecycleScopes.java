package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Gives the coroutine scope bound to a lifecycle owner.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleJobScope of(LifecycleOwner owner) {
        return new LifecycleJobScope(LifecycleOwnerKt.getLifecycleScope(owner).getCoroutineContext());
    }
}
