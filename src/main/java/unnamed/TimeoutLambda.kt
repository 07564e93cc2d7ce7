/*
 * Runs one of two suspending jobs chosen by kind. Kind 0 applies timeoutMillis to the target of
 * the holder's state. Any other kind waits timeoutMillis, then cancels the pending radio search
 * work and reports a home timeout.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class TimeoutLambda(private val kind: Byte, private val timeoutMillis: Int, private val target: Any) {

    suspend fun run() {
        if (kind.toInt() == 0) {
            val holder = target as TargetHolder
            val state = holder.state
            SuspendHelper.applyIndex(state.target, timeoutMillis)
        } else {
            val home = target as RadioSearchHolder
            // Negative timeouts are treated as "no wait"
            val millis = if (timeoutMillis < 0) 0L else timeoutMillis.toLong()
            delay(millis.milliseconds)
            home.cancelPending()
            home.reportStatus("home", "timeout")
        }
    }
}
