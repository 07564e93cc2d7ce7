package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each new thread after the next value of the counter, so threads are numbered from 1.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger counter;

    public NamedThreadFactory(AtomicInteger counter, byte variant) {
        this.counter = counter;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "WorkManager-" + counter.incrementAndGet());
    }
}
