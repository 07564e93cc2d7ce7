package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps [block] as a coroutine body that runs it and discards its result.
 */
fun suspendBlock(block: suspend () -> Any?): suspend CoroutineScope.() -> Unit {
    // The CoroutineScope receiver is not passed on to block.
    return { block() }
}
