package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Moves a lifecycle registry by events.
 */
public class LifecycleDispatcher {
    private final LifecycleRegistry registry;

    public LifecycleDispatcher(LifecycleRegistry registry) {
        this.registry = registry;
    }

    public void dispatch(LifecycleEvent event) {
        registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
