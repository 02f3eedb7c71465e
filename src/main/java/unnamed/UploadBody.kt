package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/** An upload of [size] zero bytes, written in 64 KiB chunks so nothing that large sits in memory. */
class UploadBody(private val size: Long) : RequestBody() {
    override fun contentType() = "application/octet-stream".toMediaType()

    override fun contentLength(): Long = size

    override fun writeTo(sink: BufferedSink) {
        val chunk = ByteArray(65_536)
        var left = size
        while (left > 0) {
            val n = minOf(left, chunk.size.toLong()).toInt()
            sink.write(chunk, 0, n)
            left -= n
        }
    }
}
