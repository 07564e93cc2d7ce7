package unnamed

import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a check limited to ten seconds, but only when [condition] allows it.
 **/
class DelayedCheckRunner(
    context: Context,
    @JvmField val handler: ModuleRegistry
) {

    @JvmField
    val condition: () -> Boolean = ContextAction(context, 5)
    @JvmField
    val fallback: () -> Any? = ContextAction(context, 6)

    /**
     * When condition is false, the check never runs. A timeout after 10000 ms and a null result
     * both give CheckTimedOut.
     */
    suspend fun checkWithDelay(): Any? {
        if (!condition()) return CheckSkipped
        val result = withTimeoutOrNull(10000L, CoroutineTask(this, null, 6)) as CheckResult?
        return result ?: CheckTimedOut
    }

}
