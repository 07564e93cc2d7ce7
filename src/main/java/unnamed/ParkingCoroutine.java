/*
 * Coroutine bound to one blocking thread and a TaskLoop; when it completes on another thread, it
 * unparks that blocking thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

public final class ParkingCoroutine extends CoroutineBase {

    public final Thread blockingThread;
    public final TaskLoop dispatcher;

    public ParkingCoroutine(CoroutineContext context, Thread blockingThread, TaskLoop dispatcher) {
        super(context, true);
        this.blockingThread = blockingThread;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void afterCompletion(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread blockingThread = this.blockingThread;
        // No unpark is needed when completion runs on the blocking thread itself, which is not
        // parked then; unparking it would leave a permit that makes its next park return at once.
        if (!Objects2.areEqual(currentThread, blockingThread)) {
            LockSupport.unpark(blockingThread);
        }
    }
}
