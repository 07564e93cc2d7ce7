/*
 * Runs Runnables on an Executor either at once or after a delay. Delayed tasks wait in a
 * PriorityQueue, locked on the queue itself, until a caller of runDueTasks moves out the ones that
 * are due and submits them.
 */
package unnamed;

import android.os.SystemClock;

import java.util.PriorityQueue;
import java.util.concurrent.Executor;

public final class DelayedTaskScheduler implements TaskScheduler {
	
	public final Executor executor;
	public final PriorityQueue<DelayedTask> delayedTasks;
	
	public DelayedTaskScheduler(final Executor executor) {
		this.delayedTasks = new PriorityQueue<>();
		this.executor = executor;
	}
	
	@Override
	public final void postDelayed(long delayMs, final Runnable task) {
		if (delayMs <= 0L) {
			this.executor.execute(task);
			return;
		}
		
		// The due time is based on elapsedRealtime, so changes to the wall clock do not move it.
		final long when = SystemClock.elapsedRealtime() + delayMs;
		
		DelayedTask delayedTask = new DelayedTask(when, task);
		final PriorityQueue<DelayedTask> queue = this.delayedTasks;
		synchronized(queue) {
			queue.add(delayedTask);
		}
	}
	
	@Override
	public final void runDueTasks() {
		final PriorityQueue<DelayedTask> queue = this.delayedTasks;
		PriorityQueue<DelayedTask> due = null;
		synchronized(queue) {
			if (queue.isEmpty()) return;
			
			due = new PriorityQueue<DelayedTask>();
			long elapsed = SystemClock.elapsedRealtime();
			
			// Tasks are taken from the head while they are due, which relies on DelayedTask
			// ordering the earliest dueTime first.
			for(DelayedTask task = queue.peek();task != null &&
				task.dueTime <= elapsed; task = queue.peek()) {
				due.add(task);
				queue.poll();
			}
		}
		// Tasks are submitted outside the lock. A RuntimeException from execute loses that task,
		// which has already left the queue, and the remaining tasks are still submitted.
		for (DelayedTask task:due) try {
			this.executor.execute(task.runnable);
		} catch (RuntimeException ignored) {}
		
	}
}
