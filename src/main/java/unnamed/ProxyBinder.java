/*
 * Binder proxy whose getInfo sends transaction code 20 with a new request and reads the reply as a
 * RemoteHandle.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyBinder extends RemoteProxy {
    public final RemoteHandle getInfo() {
        return ParcelReader.readHandle(transactForReply(20, newRequest()));
    }

    public ProxyBinder(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
