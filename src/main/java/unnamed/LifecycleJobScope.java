package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over a lifecycle scope's context: jobs run on Main.immediate and are cancelled
 * when the lifecycle is destroyed.
 */
public final class LifecycleJobScope implements CoroutineScope {
    private final CoroutineContext context;

    public LifecycleJobScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
