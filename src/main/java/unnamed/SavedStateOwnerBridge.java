/*
 * Adapts a SaveableRegistryDelegate into an owner of both a lifecycle and a saved-state registry.
 * The four registry methods forward unchanged to owner, while the lifecycle holder and the state
 * registry controller are created lazily. The constructor reads any Bundle previously stored under
 * the saved-state registry key and then registers a provider under the same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerBridge implements SaveableRegistry, StateRegistryOwner {

    public LifecycleHolder lifecycleRegistry;
    public StateRegistryController savedStateController;

    public final SaveableRegistryDelegate owner;

    public SavedStateOwnerBridge(SaveableRegistryDelegate owner) {
        this.owner = owner;
        // Restore the bundle stored under the registry key, if there is one
        Object maybeSavedStateRegistry = owner.getProvider("androidx.savedstate.SavedStateRegistry");
        Bundle restored = maybeSavedStateRegistry instanceof Bundle ? (Bundle) maybeSavedStateRegistry : null;
        if (restored != null) {
            // performRestore runs once per controller: here with the restored Bundle, or in
            // getSavedStateRegistry with null when no Bundle was found.
            if (savedStateController == null) {
                StateRegistryImpl provider = new StateRegistryImpl(this, new TaskDispatcher(this, (byte) 11));
                savedStateController = new StateRegistryController(provider);
                savedStateController.performRestore(restored);
            }
        }
        // Save this registry's state under the same key
        owner.registerProvider("androidx.savedstate.SavedStateRegistry", new TaskDispatcher(this, (byte) 9));
    }

    @Override
    public final RegistryEntry registerProvider(String key, Function0 provider) {
        return owner.registerProvider(key, provider);
    }

    @Override
    public final boolean isEqualOwner(Object other) {
        return owner.isEqualOwner(other);
    }

    @Override
    public final Map getAllProviders() {
        return owner.getAllProviders();
    }

    @Override
    public final Object getProvider(String key) {
        return owner.getProvider(key);
    }

    @Override
    public final LifecycleBase getLifecycle() {
        // Created on the first request and reused for every later one.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleHolder(this, false);
        }
        return lifecycleRegistry;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        // Reached only when the constructor found no Bundle, so the registry starts from a null
        // restore.
        if (savedStateController == null) {
            StateRegistryImpl provider = new StateRegistryImpl(this, new TaskDispatcher(this, (byte) 11));
            savedStateController = new StateRegistryController(provider);
            savedStateController.performRestore(null);
        }
        return savedStateController.registry;
    }

}
