/*
 * Polls every 100 ms until the home ready signal completes, and completes it itself when
 * timeoutMillis runs out or when the app's controller state ends the wait. Until thresholdMillis
 * has passed it only waits. After that, if either app flag is enabled, it inspects the controller:
 * a pending session starts a background task and reports success, while a missing, inactive,
 * finished, unloaded or not-ready session stops the polling.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class WaitForReadyLambda(private val timeoutMillis: Int, private val home: RadioSearchHolder, private val thresholdMillis: Int) {

    suspend fun run() {
        val startMillis = System.currentTimeMillis()
        waiting@ while (true) {
            // The timeout is checked before readiness, so an expired wait always leaves the signal
            // complete.
            if (System.currentTimeMillis() - startMillis >= timeoutMillis) {
                if (!home.readySignal.isComplete()) {
                    home.readySignal.complete(Unit)
                }
                return
            }
            if (home.readySignal.isComplete()) {
                return
            }
            // Past the threshold the controller state decides whether to keep polling
            if (System.currentTimeMillis() - startMillis > thresholdMillis) {
                // MyGestionApp.instance must already be set, or error throws IllegalStateException
                // out of this coroutine.
                val enabled = (MyGestionApp.instance ?: error("MyGestionApp must be initialized.")).primaryEnabled ||
                    (MyGestionApp.instance ?: error("MyGestionApp must be initialized.")).secondaryEnabled
                if (enabled) {
                    val pendingSession = (MyGestionApp.instance ?: error("MyGestionApp must be initialized.")).controller
                    val pending = pendingSession != null && pendingSession.isPending()
                    if (pending) {
                        val dispatcher = (MyGestionApp.instance ?: error("MyGestionApp must be initialized.")).dispatcher
                        AppHelpers.runIn(dispatcher, BackgroundTask(2, null, 2))
                        home.reportStatus("home", "success")
                    }
                    if (pending || pendingSession == null || !pendingSession.isActive() ||
                        pendingSession.finished || !pendingSession.loaded
                    ) {
                        break@waiting
                    }
                    // A session not yet shown also ends the wait when it is unprepared, has failed
                    // or has no ready ad.
                    if (!pendingSession.shown && (!pendingSession.prepared || pendingSession.failed ||
                            pendingSession.loader?.ad?.isReady() != true)
                    ) {
                        break@waiting
                    }
                }
            }
            delay(100.milliseconds)
        }
        // Reached only by breaking out of the loop, which then completes the signal.
        home.readySignal.complete(Unit)
        if (!home.readySignal.isComplete()) {
            home.readySignal.complete(Unit)
        }
    }
}
