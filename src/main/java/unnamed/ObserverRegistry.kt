package unnamed

import java.util.concurrent.locks.ReentrantLock

/** The observers registered by key; read and changed under lock. */
class ObserverRegistry {
    @JvmField
    val lock: ReentrantLock = ReentrantLock()

    @JvmField
    val observers: MutableMap<Any, RegisteredObserver> = LinkedHashMap()
}
