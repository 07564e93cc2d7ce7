package unnamed;

import android.app.Application;
import android.os.Process;

/**
 * First step of the background setup of the process.
 */
public final class ProcessInit {
    private ProcessInit() {
    }

    /**
     * Lowers the calling thread to background priority, so the setup does not slow the first
     * screen.
     */
    public static void init(Application application) {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    }
}
