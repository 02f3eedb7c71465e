// Stand-in for DataStore's file storage connection as its scratch-file write (SuspendTask2 stage 5) uses it: the
// file and the serializer that writes a value to a stream.
package unnamed

import java.io.File
import java.io.OutputStream

interface FileTarget {
    val file: File
    val serializer: Writer

    interface Writer {
        fun writeTo(value: Any?, output: OutputStream)
    }
}
