package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Call

/**
 * What stops one proof: the flag the probe's work polls and the HTTP call in flight (set under lock).
 * cancel clears the flag and cancels the call; finish ends the proof for good (the same, once).
 */
class ProofCancelToken(@JvmField val active: AtomicBoolean) {
    @JvmField val lock = Any()
    @JvmField var call: Call? = null
    private val finished = AtomicBoolean(false)

    fun cancel() {
        active.set(false)
        val inFlight = synchronized(lock) { call }
        inFlight?.cancel()
    }

    fun finish() {
        if (finished.compareAndSet(false, true)) cancel()
    }
}
