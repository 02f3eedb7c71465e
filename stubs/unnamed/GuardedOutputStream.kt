// Stand-in for DataStore's UncloseableOutputStream: writes go to the file stream, but the serializer cannot close
// it (DataStore syncs and closes it itself).
package unnamed

import java.io.FileOutputStream
import java.io.OutputStream

class GuardedOutputStream(@JvmField val stream: FileOutputStream) : OutputStream() {
    override fun write(b: Int) = stream.write(b)

    override fun write(b: ByteArray) = stream.write(b)

    override fun write(bytes: ByteArray, off: Int, len: Int) = stream.write(bytes, off, len)

    override fun flush() = stream.flush()

    override fun close() {}
}
