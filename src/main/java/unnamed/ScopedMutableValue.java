/*
 * Wraps a MutableValue so that every read and write goes straight to the delegate, while the
 * wrapper also acts as a CoroutineScope over the given context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedMutableValue implements MutableValue, CoroutineScope {
    public final MutableValue delegate;
    public final CoroutineContext context;

    public ScopedMutableValue(MutableValue delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Returns the context passed at construction, without changing it.
        return this.context;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
