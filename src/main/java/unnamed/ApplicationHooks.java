package unnamed;

import android.util.Log;

/**
 * Steps of the application's setup that run once crash reporting is started.
 */
public interface ApplicationHooks {
    void checkMemoryLimiterExit();

    /**
     * Reports a previous process killed by the memory limiter, then logs that the setup is
     * complete.
     */
    default void completeSetup() {
        checkMemoryLimiterExit();
        Log.i("MY_DEBUG", "application setup complete");
    }
}
