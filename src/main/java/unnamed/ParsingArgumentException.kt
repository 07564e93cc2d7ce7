/*
 * An IllegalArgumentException subtype for argument errors, with an optional cause.
 */
package unnamed

open class ParsingArgumentException : IllegalArgumentException {

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
