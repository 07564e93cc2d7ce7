package unnamed;

import android.os.Process;

/**
 * Wraps work so it runs at background thread priority.
 */
public final class WorkTaskWrapper {
    private final byte variant;

    public WorkTaskWrapper(byte variant) {
        this.variant = variant;
    }

    public Runnable wrap(Runnable task) {
        return () -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            task.run();
        };
    }
}
