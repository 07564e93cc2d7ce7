/*
 * Builds a connectivity checker for a context. It uses the application context's
 * ConnectivityManager when one exists and ACCESS_NETWORK_STATE is granted; otherwise, or if
 * constructing the system checker throws, it returns the shared fallback checker.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function1;

public final class ConnectivityCheckerFactory extends FunctionReferenceBase implements Function1 {
    public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, CommonFunctions.class, "ConnectivityChecker",
            "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    public ConnectivityCheckerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        Context applicationContext = context.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(ConnectivityManager.class);
        // A result of 0 from checkSelfPermission means granted, so network state is queried only
        // with the permission held.
        if (connectivityManager != null && PermissionChecks.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                return new SystemConnectivityChecker(connectivityManager);
            } catch (Exception unused) {
                return FallbackConnectivityChecker.INSTANCE;
            }
        }
        return FallbackConnectivityChecker.INSTANCE;
    }
}
