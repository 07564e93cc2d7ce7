package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs each task on the pool once the wrapper has wrapped it.
 */
public final class WorkExecutor implements Executor {
    private final ExecutorService pool;
    private final WorkTaskWrapper wrapper;

    public WorkExecutor(ExecutorService pool, WorkTaskWrapper wrapper, byte variant) {
        this.pool = pool;
        this.wrapper = wrapper;
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(wrapper.wrap(task));
    }
}
