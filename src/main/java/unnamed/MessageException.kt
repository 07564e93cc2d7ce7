/*
 * An AppException subtype that only passes its message to the superclass.
 */
package unnamed

public class MessageException(message: String) : AppException(message)
