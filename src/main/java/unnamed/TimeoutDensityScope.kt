package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Density scope backed by [densityDelegate]. When it completes it unregisters itself
 * from the delegate and resumes [outerContinuation] with the result.
 */
class TimeoutDensityScope(
    val densityDelegate: LayoutDensity,
    val outerContinuation: MessageSink<Any?>
) : DensityConverter, Continuation<Any?> {
    var interactionState: InteractionState = InteractionState.Main
    var continuation: CancellableContinuation<Any?>? = null
    override val context: CoroutineContext
        get() = ModuleDefinition.emptyContext

    private val densityCopy = densityDelegate

    override fun resumeWith(result: Result<Any?>) {
        // The scope leaves the handler list under the delegate's lock before the outer
        // continuation runs, so it is no longer registered by then.
        synchronized(densityDelegate.lock) { densityDelegate.handlers.remove(this) }
        outerContinuation.resumeWith(result)
    }

    override val density: Float
        get() = densityCopy.density

    override val fontScale: Float
        get() = densityCopy.fontScale

    fun getViewConfiguration(): TouchConfiguration {
        return requireLayoutNode(densityDelegate).viewConfiguration
    }

    /**
     * Suspends until the stored continuation is resumed, remembering [state] for whoever resumes it.
     */
    suspend fun awaitState(state: InteractionState): Any? {
        // Only one continuation is kept. A second await replaces the first and its state.
        return suspendCancellableCoroutine<Any?> { continuation ->
            this.interactionState = state
            this.continuation = continuation
        }
    }

    /**
     * Returns, packed as two floats, half of the amount per axis by which the minimum
     * target size exceeds the delegate's bounds (never negative).
     */
    fun computeCenterOffset(): Long {
        val minimumSize = densityDelegate.toDpSize(getViewConfiguration().minimumTargetSize())
        val size = densityDelegate.boundsSize
        // Minimum size is packed float bits and bounds are packed ints. For example, a 48x48
        // minimum and 40x30 bounds give offsets of 4 and 9.
        val horizontal =
            max(0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val vertical =
            max(0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        // Horizontal goes in the high 32 bits and vertical in the low 32 bits, the same layout as
        // the inputs.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Runs [block] while a timeout job is active on the delegate's scope; the job is cancelled
     * once [block] finishes. A non-positive [timeMillis] fails a pending await with
     * [TimeoutCancellation] right away.
     */
    suspend fun <T> runWithTimeout(
        timeMillis: Long,
        block: suspend TimeoutDensityScope.() -> T
    ): T {
        // A non-positive timeout fails only a pending await. The timeout job is still launched and
        // block still runs.
        if (timeMillis <= 0L)
            continuation?.resumeWith(Result.failure(TimeoutCancellation(timeMillis)))

        val timeoutJob = densityDelegate.coroutineScope.launch(block = timeoutAction(timeMillis, this))

        try {
            return block()
        } finally {
            // Cancelling in finally stops the timeout job whether block returns or throws.
            timeoutJob.cancel(JobTimeoutCancellation)
        }
    }

    /**
     * Same as [runWithTimeout], but returns null when [TimeoutCancellation] is thrown.
     */
    suspend fun <T> runWithTimeoutOrNull(
        timeMillis: Long,
        block: suspend TimeoutDensityScope.() -> T
    ): T? {
        // Only TimeoutCancellation becomes null. Any other exception still propagates.
        try {
            return runWithTimeout(timeMillis, block)
        } catch (error: TimeoutCancellation) {
            return null
        }
    }
    override fun dpToPx(dp: Float): Float = densityCopy.density * dp
    /**
     * Division by density yields Infinity or NaN when density is zero.
     */
    override fun pxToDp(px: Float): Float = px / densityCopy.density
    override fun dpToSpSize(dp: Float): Long = densityCopy.dpToSpSize(dp)
    override fun intToDp(px: Int): Float = densityCopy.intToDp(px)
    override fun pxSizeToDp(px: Long): Long = densityCopy.pxSizeToDp(px)
    override fun pxSizeToSp(px: Long): Float = densityCopy.pxSizeToSp(px)
    override fun roundToPx(px: Float): Int = densityCopy.roundToPx(px)
    override fun toDpSize(size: Long): Long = densityCopy.toDpSize(size)
    override fun toPx(size: Long): Float = densityCopy.toPx(size)
    override fun toSp(px: Float): Long = densityCopy.toSp(px)
}
