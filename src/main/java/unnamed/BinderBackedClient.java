/*
 * Binds an IBinder to an interface descriptor by passing both unchanged to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderBackedClient extends BaseBinderProxy {
    public BinderBackedClient(IBinder iBinder, String interfaceDescriptor) {
        super(iBinder, interfaceDescriptor);
    }
}
