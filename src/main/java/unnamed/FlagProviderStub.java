/*
 * Turns an IBinder into a FlagProvider. Null stays null, a local object under the flag-provider
 * descriptor is returned directly, and any other binder is wrapped in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends BinderBase implements FlagProvider {
    public static FlagProvider asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (local instanceof FlagProvider) {
            return (FlagProvider) local;
        }
        return new FlagProviderProxy(binder);
    }
}
