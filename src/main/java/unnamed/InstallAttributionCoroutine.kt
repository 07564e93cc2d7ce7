/*
 * Runs the install-attribution exchange as a loop that starts with one fetch and then alternates
 * between network calls and waits until the result settles. AttributionClient produces each
 * AttributionResult, DelayedCheckRunner supplies the check value for pending results, and
 * FocusState provides the channel that is written into the shared AttributionGlobals.channelState
 * on every pass. A pending result is resolved and a deferred result is fetched again after a
 * bounded wait. A resolved or not-persisted result ends the loop. Any other failure is logged and
 * swallowed, but cancellation is passed on.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.Objects
import java.util.concurrent.CancellationException

suspend fun installAttribution(context: Context) {
    try {
        val dispatcher = FocusState(Objects.requireNonNull(context))
        val initContext = InitContext(context)
        val httpClient = AttributionClient(
            dispatcher,
            initContext,
            Objects.requireNonNull(context.packageName)
        )
        val checker = DelayedCheckRunner(context, AttributionGlobals.checkerConfig)
        // The first fetch happens before the loop, so each later pass only reacts to the result
        // from the previous step.
        var result: AttributionResult = httpClient.fetch(System.currentTimeMillis())
        // Publish the current channel on every step until the attribution settles.
        while (true) {
            val state = AttributionGlobals.channelState
            val instrData = (dispatcher.invokeTask(TaskInvoker(dispatcher, 0)) as TaskResult)
                .details
                .channel
            // Sets the channel before the result is inspected, so the resolved branch logs the
            // channel from this same pass.
            state.set(null, instrData)
            when (result) {
                is PendingResult -> {
                    // Uses the id from the pending result together with the checker's delayed
                    // check to get the next result.
                    result = httpClient.resolve(
                        result.pendingId,
                        checker.checkWithDelay(),
                        System.currentTimeMillis()
                    )
                }
                is DeferredResult -> {
                    val retryAt = result.retryAt
                    // Bounds the wait to the 1 to 30_000 ms range. A retryAt 5 s ahead gives 5000,
                    // a retryAt already past gives 1, and one a minute ahead gives 30_000.
                    val delayMs = clamp(
                        retryAt - System.currentTimeMillis(),
                        1L,
                        30_000L
                    )
                    suspendFor(delayMs)
                    result = httpClient.fetch(System.currentTimeMillis())
                }
                ResolvedResult -> {
                    Log.i("InstallAttribution", "Resolved channel=" + state.value)
                    break
                }
                NotPersistedResult -> {
                    Log.w("InstallAttribution", "Attribution deferred: state was not persisted")
                    break
                }
                else -> throw UnexpectedStateException()
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so the generic handler below cannot swallow coroutine cancellation.
        throw e
    } catch (e: Exception) {
        // Logs only the exception's class name and returns normally, so the caller cannot tell
        // this failure from a settled result.
        Log.w("InstallAttribution", "Attribution deferred: " + e.javaClass.simpleName)
    }
}
