/*
 * Detects a long press inside a pointer-input scope as a hand-built coroutine state machine. It
 * waits for the first press; for a change of kind 1 or 3 it runs a wait block bounded by the view
 * configuration's long-press timeout. A PointerTimeoutException marks the press as long: a
 * press-indicator block is launched in the outer scope, then the release is awaited and consumed.
 * resumeLabel records which step to resume, and the fields hold the locals that must survive each
 * suspension. Every path, normal or failing, ends by setting the pressed state back to false.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowCollector(
    @JvmField val scope: CoroutineScope,
    @JvmField val source2: PressTarget,
    continuation: Continuation<*>?,
) : SuspendingBlock(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Saved across suspension together with pointerPass and timeoutMs, then restored in steps 1
     * and 2.
     */
    @JvmField
    var pressedState: ObservableState? = null

    @JvmField
    var pointerPass: EventPass? = null

    @JvmField
    var timeoutMs: Long = 0L

    /**
     * 0 means not started, 1 awaiting the first press, 2 inside the timed wait and 3 awaiting
     * release; any other value is rejected.
     */
    @JvmField
    var resumeLabel: Byte = 0

    /**
     * Holds the PointerScope in steps 0 to 2 and the pressed state in step 3, so its type depends
     * on resumeLabel.
     */
    @JvmField
    var pendingValue: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh instance, so saved locals are never shared between two gesture
        // runs.
        val collector = StateFlowCollector(scope, source2, completion)
        collector.pendingValue = value
        @Suppress("UNCHECKED_CAST")
        return collector as Continuation<Unit>
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        // The receiver must be a PointerScope; it becomes pendingValue of the new instance, which
        // then runs from step 0.
        return (this.create(receiver as PointerScope, (continuation as Continuation<*>))
                as StateFlowCollector).invokeSuspend(Unit)
    }

    // Resumes the press handling at the step stored in resumeLabel.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (resumeLabel.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val pointerScope = pendingValue as PointerScope
                // The pressed state starts false and the timeout is read once, before any waiting.
                val pressed = ObservableStates.create(false)
                val timeout = pointerScope.viewConfig().longPressTimeout()
                pendingValue = pointerScope
                pressedState = pressed
                val pass = EventPass.Initial
                pointerPass = pass
                timeoutMs = timeout
                // All locals and the next label are stored before awaiting, because a suspended
                // call resumes this method through step 1.
                resumeLabel = 1
                val down = PointerGestures.awaitFirstPress(pointerScope, this, 1)
                if (down === suspended) {
                    return suspended
                }
                return onDown(down, pointerScope, pressed, pass, timeout)
            }
            1 -> {
                val timeout = timeoutMs
                // The double-bang assertions hold because step 0 stored these fields before
                // suspending.
                val pass = pointerPass!!
                val pressed = pressedState!!
                val pointerScope = pendingValue as PointerScope
                ResultChecks.throwOnFailure(result)
                return onDown(result, pointerScope, pressed, pass, timeout)
            }
            2 -> {
                val pass = pointerPass!!
                val pressed = pressedState!!
                val pointerScope = pendingValue as PointerScope
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (caughtException: PointerTimeoutException) {
                    return onTimeout(pointerScope, pressed, pass)
                } catch (e: Throwable) {
                    // Any other failure resets pressed before being rethrown.
                    pressed.g(false)
                    throw e
                }
                // The wait block finished before the timeout, so the press was short and the
                // gesture ends here.
                pressed.g(false)
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val pressed = pendingValue as MutableStateFlow<Boolean>
                try {
                    // The release that ended the long press is consumed when present; a null
                    // release is skipped.
                    ResultChecks.throwOnFailure(result)
                    (result as PointerChange?)?.consume()
                } catch (e: Throwable) {
                    pressed.g(false)
                    throw e
                }
                pressed.g(false)
                return Unit
            }
            else -> {
                Preconditions2.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    // Waits out the timeout only for pointer changes of kind 1 or 3.
    private fun onDown(
        down: Any?,
        pointerScope: PointerScope,
        pressed: ObservableState,
        pass: EventPass,
        timeout: Long,
    ): Any? {
        val kind = (down as PointerChange).kind.toInt()
        // Any other kind ends the gesture at once, and pressed stays false because it was never
        // set true here.
        if (kind != 1 && kind != 3) {
            return Unit
        }
        try {
            val block = LongPressWaitBlock(pass, null, 0)
            pendingValue = pointerScope
            pressedState = pressed
            pointerPass = pass
            // Setting label 2 before the call makes a suspended wait resume in step 2, which
            // handles its outcome the same way as the code below.
            resumeLabel = 2
            if (pointerScope.runWithTimeout(timeout, block, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        } catch (caughtException: PointerTimeoutException) {
            return onTimeout(pointerScope, pressed, pass)
        } catch (e: Throwable) {
            pressed.g(false)
            throw e
        }
        pressed.g(false)
        return Unit
    }

    private fun onTimeout(
        pointerScope: PointerScope,
        pressed: ObservableState,
        pass: EventPass,
    ): Any? {
        try {
            // The press indicator is launched in the outer scope so it runs separately from the
            // release wait that follows.
            CoroutineBuilders.startLaunch(scope, null, StartMode.UNDISPATCHED, PressIndicatorBlock(pressed, source2, null, 1), 1)
            pendingValue = pressed
            // Step 3 needs only the pressed state, kept in pendingValue, so the other saved fields
            // are cleared.
            pressedState = null
            pointerPass = null
            resumeLabel = 3
            val up = PointerGestures.awaitRelease(pointerScope, pass, this)
            if (up === SuspendMarker.COROUTINE_SUSPENDED) {
                return up
            }
            (up as PointerChange?)?.consume()
        } catch (e: Throwable) {
            pressed.g(false)
            throw e
        }
        pressed.g(false)
        return Unit
    }
}
