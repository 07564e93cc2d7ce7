/*
 * An exception that carries only a message, which is passed straight to MessageBaseException.
 */
package unnamed

class MessageException2(message: String) : MessageBaseException(message)
