package unnamed;

import android.os.Process;

/**
 * Wraps work so it runs at background thread priority.
 */
public final class WorkTaskWrapper {
    public WorkTaskWrapper(byte variant) {
    }

    public Runnable wrap(Runnable task) {
        return () -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            task.run();
        };
    }
}
