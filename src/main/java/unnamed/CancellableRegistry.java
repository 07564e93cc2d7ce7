/*
 * Tracks active entries keyed by a handle's key and releases them one handle at a time.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CancellableRegistry {

    public static final ConcurrentHashMap activeRegistry = new ConcurrentHashMap<>();

    /**
     * Synchronized so that removal, flagging and cancel happen as one step. The handle is
     * cancelled even when no entry was registered.
     */
    public static synchronized void release(CancelHandle handle) {
        RegistryEntry entry = (RegistryEntry) activeRegistry.remove(handle.getKey());
        if (entry != null) entry.cancelled = true;
        handle.cancel();
        handle.getKey();
    }
}
