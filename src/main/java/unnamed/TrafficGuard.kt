package unnamed

import android.os.ParcelFileDescriptor
import java.io.IOException

/**
 * The blocking interface that keeps traffic from leaking while a tunnel is down or being replaced.
 * One guard is held at a time; engines get duplicates of its descriptor, so closing theirs never
 * opens a leak. onBlockChanged hears every change of whether traffic is blocked, under the lock, so
 * a release and a raise on two threads are heard in the order they happened.
 */
class TrafficGuard(private val onBlockChanged: (Boolean) -> Unit) {
    val lock = Any()

    /** The held guard: its token, descriptor and continuity. */
    class Held(
        @JvmField val token: GuardToken,
        @JvmField val descriptor: ParcelFileDescriptor,
        @JvmField val continuity: GuardContinuity,
    )

    @Volatile
    var current: Held? = null
        private set

    fun isBlocking(): Boolean = current != null

    fun currentContinuity(): GuardContinuity? = current?.continuity?.takeIf { it.live.get() }

    /** The held guard's descriptor through transform, when it is held for this very token. */
    fun <T> reuse(token: GuardToken, transform: (ParcelFileDescriptor) -> T): T? = synchronized(lock) {
        val held = current ?: return null
        if (held.token != token) null else transform(held.descriptor)
    }

    /**
     * Holds a guard for the token: the one already held for it, else a new interface from open,
     * which replaces (and closes) a guard held for an older token.
     */
    fun raise(token: GuardToken, open: () -> ParcelFileDescriptor): ParcelFileDescriptor = synchronized(lock) {
        val held = current
        if (held != null && held.token == token) return held.descriptor
        val descriptor = open()
        current = Held(token, descriptor, GuardContinuity(token))
        if (held != null) {
            retire(held)
        } else {
            onBlockChanged(true)
        }
        descriptor
    }

    /** The continuity of the guard held for the token, while its descriptor passes the check. */
    fun verifiedContinuity(token: GuardToken, check: (ParcelFileDescriptor) -> Boolean): GuardContinuity? = synchronized(lock) {
        val held = current ?: return null
        if (held.token != token || !held.continuity.live.get() || !check(held.descriptor)) null else held.continuity
    }

    /** Releases a guard whose sequence is at most the given one; true when one was released. */
    fun release(sequence: Long): Boolean {
        synchronized(lock) {
            val held = current ?: return false
            if (held.token.sequence > sequence) return false
            current = null
            retire(held)
            onBlockChanged(false)
        }
        return true
    }

    fun close() {
        synchronized(lock) {
            val held = current ?: return
            current = null
            retire(held)
            onBlockChanged(false)
        }
    }

    private fun retire(held: Held) {
        held.continuity.live.set(false)
        try {
            held.descriptor.close()
        } catch (e: IOException) {
            logThrowable(android.util.Log.WARN, "closing the blocking interface failed", e)
        }
    }
}
