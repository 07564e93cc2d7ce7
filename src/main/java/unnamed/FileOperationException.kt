/*
 * IOException with the message "file -> dest: reason"; the arrow part is left out when dest is
 * null.
 */
package unnamed

import java.io.File
import java.io.IOException

open class FileOperationException(file: File, dest: File?, reason: String) :
    IOException(buildString {
        append(file)
        if (dest != null) append(" -> $dest")
        append(": " + reason)
    })
