// The recovered code's names for okhttp's internals (R8 renamed them), as the
// other version's probes and loaders use them, onto the real okhttp 4.
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient

/** okhttp's internal checkDuration: a timeout as whole milliseconds (the builder's timeout fields hold these). */
object qq6 {
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int = okhttp3.internal.checkDuration("timeout", duration, unit)
}

/**
 * The R8-merged lambda class the proof probe's client builder gets its event-listener factory from (kind 3:
 * the listener that reports to the probe's tracker). The tracker is the listener when it is one; otherwise
 * the call reports nothing.
 */
class rn6(@JvmField val kind: Int, @JvmField val tracker: Any?) : EventListener.Factory {
    override fun create(call: Call): EventListener = tracker as? EventListener ?: EventListener.NONE
}

/**
 * okhttp's internal route database of a builder (R8's `D`), which the proof probe clears when it changes the
 * authenticator, proxy or DNS. okhttp 4 keeps it internal and its own setters clear it, so nothing is held here.
 */
var OkHttpClient.Builder.D: Any?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}
