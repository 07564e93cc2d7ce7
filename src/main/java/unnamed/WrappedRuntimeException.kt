/*
 * RuntimeException subclass that forwards its message and cause unchanged.
 */
package unnamed

class WrappedRuntimeException(
	message: String?,
	cause: Throwable?
) : RuntimeException(message, cause)
