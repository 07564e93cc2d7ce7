/*
 * Listener set that dispatches INITIALIZED once; ensureStarted is synchronized, so concurrent
 * callers cannot both dispatch it.
 */
package unnamed;

import java.util.Set;

public final class InitializableSet extends ListenerSet {
    public boolean initialized;

    public InitializableSet(Set set) {
        super(set);
    }

    public final synchronized void ensureStarted() {
        if (!this.initialized) {
            dispatch(ListenerEvents.INITIALIZED);
            this.initialized = true;
        }
    }
}
