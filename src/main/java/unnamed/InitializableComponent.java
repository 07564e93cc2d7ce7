/*
 * Tracks one-time initialization against the owning ServiceHub. Construction raises the hub's
 * component count, and initialize raises its initialized count unless shouldDefer returns true.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(ServiceHub hub) {
        super(hub);
        ((ServiceHub) this.owner).componentCount++;
    }

    public boolean shouldDefer() {
        return false;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            // Call this first in methods that need initialize to have completed.
            StateErrors.illegalState("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            StateErrors.illegalState("Can't initialize twice");
        } else if (!shouldDefer()) {
            ((ServiceHub) this.owner).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
