/*
 * An IOException that carries only a message, passed straight to its superclass.
 */
package unnamed

import java.io.IOException

class DataFormatException(message: String?) : IOException(message)
