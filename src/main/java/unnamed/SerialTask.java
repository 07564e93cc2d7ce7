/*
 * AsyncTask base that runs tasks one at a time: when a task finishes, it hands the next pending
 * task in its TaskQueue to that queue's executor.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class SerialTask extends AsyncTask {
    public TaskQueue executorState;
    public final TaskListener listener;

    public SerialTask(TaskListener listener) {
        this.listener = listener;
    }

    // starts the next queued task, if any
    public void runNext(String result) {
        TaskQueue queue = this.executorState;
        if (queue != null) {
            // Cleared first so active stays null when nothing is pending; when no queue is set,
            // nothing starts.
            queue.active = null;
            ArrayDeque pending = (ArrayDeque) queue.pending;
            AsyncTask next = (SerialTask) pending.poll();
            queue.active = next;
            if (next != null) {
                next.executeOnExecutor((ThreadPoolExecutor) queue.executor);
            }
        }
    }

    @Override
    public void onPostExecute(Object result) {
        runNext((String) result);
    }
}
