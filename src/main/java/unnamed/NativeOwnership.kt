package unnamed

/** Checks that an engine generation still owns the native effects before a platform call acts. */
object NativeOwnership {
    @JvmStatic
    fun <T> callOwned(owner: EngineGeneration, generations: Generations, block: () -> T): T {
        check(generations.isCurrent(owner)) { "native engine generation is not current" }
        return block()
    }

    @JvmStatic
    fun runOwned(owner: EngineGeneration, generations: Generations, block: () -> Unit) {
        callOwned(owner, generations, block)
    }

    @JvmStatic
    fun isCurrent(owner: EngineGeneration, generations: Generations, callbacks: OwnedCallbacks, requireEffects: () -> Unit): Boolean {
        if (!generations.isCurrent(owner)) return false
        if (!synchronized(callbacks.lock) { callbacks.active }) return false
        return try {
            requireEffects()
            true
        } catch (e: IllegalStateException) {
            false
        }
    }

    /** A lease for one callback while the owner is current and admitted; null otherwise. */
    @JvmStatic
    fun acquire(owner: EngineGeneration, generations: Generations, callbacks: OwnedCallbacks, requireEffects: () -> Unit): CallbackLease? {
        if (!isCurrent(owner, generations, callbacks, requireEffects)) return null
        synchronized(callbacks.lock) {
            if (!callbacks.active) return null
            callbacks.inFlight++
        }
        return CallbackLease { synchronized(callbacks.lock) { callbacks.inFlight-- } }
    }
}
