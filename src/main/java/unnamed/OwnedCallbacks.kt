package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import soldaren.InterfaceUpdateListener

/**
 * A run's admission for platform callbacks: while active, the engine's calls reach the service;
 * inFlight counts the calls under way, and the one monitor registration is kept for teardown.
 */
class OwnedCallbacks {
    val lock = Any()
    var active = true
    var closed = false
    var inFlight = 0
    val monitor = AtomicReference<MonitorRegistration?>(null)
    val closeFailed = AtomicBoolean(false)

    fun register(listener: InterfaceUpdateListener?, wrapper: InterfaceUpdateListener): MonitorRegistration = synchronized(lock) {
        check(!closed) { "native callbacks are closed" }
        val entry = MonitorRegistration(listener, wrapper)
        monitor.set(entry)
        entry
    }

    /** Drops the registration; true when the platform's monitor must be stopped for it. */
    fun release(entry: MonitorRegistration): Boolean = synchronized(lock) {
        monitor.compareAndSet(entry, null) && entry.closing.compareAndSet(false, true)
    }

    /** Takes the wrapper of a registration nobody closed yet, for the platform to stop. */
    fun takeListener(): InterfaceUpdateListener? = synchronized(lock) {
        val entry = monitor.getAndSet(null) ?: return null
        if (entry.closing.compareAndSet(false, true)) entry.wrapper else null
    }

    /** No further callbacks are admitted. */
    fun close() {
        synchronized(lock) {
            active = false
            closed = true
        }
    }
}
