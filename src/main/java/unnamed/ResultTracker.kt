package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

/** The proof client's event listener: remembers how the last proof call ended (the failure, or none). */
class ResultTracker : EventListener() {
    @Volatile
    @JvmField var lastFailure: IOException? = null

    @Volatile
    @JvmField var ended: Boolean = false

    override fun callEnd(call: Call) {
        lastFailure = null
        ended = true
    }

    override fun callFailed(call: Call, ioe: IOException) {
        lastFailure = ioe
        ended = true
    }
}
