/*
 * Starts SDK setup at most once. init resolves the application context, claims the initialized
 * flag, stores a new InitContext in instance and hands the remaining work to the background
 * executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SdkInitializer {

    public static final AtomicBoolean initialized = new AtomicBoolean();

    public static volatile SdkHelper config = new SdkHelper((byte) 1);
    public static InitContext instance = null;

    public static void init(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Returns before touching the flag, so a later call with a usable context can still
        // initialize.
        if (applicationContext == null) {
            Logger.debug("MyTarget cannot be initialized due to a null application context");
            return;
        }
        // compareAndSet lets only the first caller through, even when several threads call init at
        // once.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        Logger.debug("MyTarget initialization");

        // Initialize MyTarget
        InitContext sdkMain = instance = new InitContext(applicationContext, (byte) 1);
        ProgressRunnable inittask = new ProgressRunnable(sdkMain, applicationContext, (byte) 26);
        Executors2.backgroundExecutor.execute(inittask);
    }
}
