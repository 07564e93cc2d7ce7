/*
 * Binder proxy that only forwards binder, descriptor and variant to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BaseBinderProxy {
    public BinderSession(IBinder binder, String descriptor, byte variant) {
        super(binder, descriptor, variant);
    }
}
