/*
 * Runs one session as a suspend function over a scope and a result sink. If the current session
 * has no controller, it runs the fallback task and then the completion task on the main dispatcher
 * and returns. Otherwise it starts two coroutines: a watcher, and a collector on the worker
 * dispatcher. The collector and a session callback share the running and finished flags, the
 * 64-slot channel, and the stream and job refs. The finally block clears all of that in a fixed
 * order.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a session through the current controller: waits, polling every 100 ms, until it stops
 * running or finishes, then tears down the helper jobs and runs the completion task.
 * Without a controller the fallback task runs before the completion task.
 */
class ResumableWorker(
    private val sessionSource: SessionSource,
    private val request: PlaybackRequest,
) : suspend (CoroutineScope, ResultSink) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, sink: ResultSink) {
        val finished = AtomicBoolean(false)
        val lastResult = AtomicReference<WorkerResult?>(null)
        val running = AtomicBoolean(true)
        val completed = AtomicBoolean(false)
        val streamRef = Ref.ObjectRef<Any?>()
        val jobRef = Ref.ObjectRef<Job?>()
        // A missing session and a missing controller both take the fallback path.
        val controller = sessionSource.currentSession()?.controller()
        if (controller == null) {
            withContext(Dispatchers.Main, FallbackTask(sink, sessionSource, null, 15))
            withContext(Dispatchers.Main, CompletionTask(sink, completed, sessionSource, request, null, null, 2))
            return
        }
        val progress = ProgressCounter()
        val channel = Channel<Any?>(64)
        val watcher = scope.launch(block = RunningWatcher(running, null, 22))
        val collector = scope.launch(
            DispatcherType.worker,
            block = StreamCollector(channel, sink, running, finished, streamRef, jobRef, lastResult, null),
        )
        val callback = SessionCallback(sink, running, finished, progress, channel, 0)
        // The callback and the collector both hold running and finished, which are the two flags
        // the wait loop below checks.
        controller.activeCallback = callback
        try {
            while (running.get() && !finished.get()) {
                delay(100L)
            }
        } finally {
            // Running is cleared before anything is cancelled, so every holder of the flag sees
            // the run as stopped.
            running.set(false)
            // The callback is removed only if it is still this run's, so a callback installed
            // later by another run stays in place.
            if (controller.activeCallback === callback) {
                controller.activeCallback = null
            }
            watcher.cancel(null)
            collector.cancel(null)
            channel.cancel(null)
            // Cancels whichever job the collector has stored in jobRef by this point, if any.
            jobRef.element?.cancel(null)
            // Completion is skipped when the calling coroutine is no longer active or completed is
            // already set; it receives the last stored result, which may be null.
            if (coroutineContext.isActive && !completed.get()) {
                withContext(
                    Dispatchers.Main,
                    CompletionTask(sink, completed, sessionSource, request, lastResult.get(), null, 2),
                )
            }
        }
    }
}
