package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Who claimed the tun last and whether that claim is ready, with the interface name announced for
 * it; routing reads the announcement to find the tunnel's interface.
 */
class OwnedTunRegistry {
    val lock = Any()
    var owner: EngineGeneration? = null
    var attempts = 0
    var ready = false
    var continuity: GuardContinuity? = null
    var revision = 0L
    var current: OwnedTunClaim? = null
    val announcement = Announcement()

    class Announcement {
        private val name = MutableStateFlow<String?>(null)
        val interfaceName: StateFlow<String?> get() = name

        fun publish(value: String?) {
            name.value = value
        }
    }

    /** Forgets the owner's claim; the interface name goes with it. */
    fun release(owner: EngineGeneration) {
        synchronized(lock) {
            if (this.owner !== owner) return
            this.owner = null
            current = null
            ready = false
            continuity = null
            announcement.publish(null)
        }
    }

    fun clear() {
        synchronized(lock) {
            owner = null
            current = null
            ready = false
            continuity = null
            attempts = 0
            announcement.publish(null)
        }
    }
}
