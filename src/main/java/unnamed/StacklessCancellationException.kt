package unnamed

import java.util.concurrent.CancellationException

/*
 * A cancellation exception that records no stack trace.
 */
abstract class StacklessCancellationException(message: String?) : CancellationException(message) {
    /**
     * The stack is never walked, so creating instances stays cheap.
     */
    final override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
