/*
 * Implements the session interface on top of a binder, handing the binder and its descriptor to
 * the base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionProxy extends BinderProxyBase implements SessionInterface {

   public BinderSessionProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
