package unnamed

/** The engine generation that holds the engine; a held (also a quarantined) one blocks new starts. */
class Generations {
    val lock = Any()
    var current: EngineGeneration? = null

    fun isCurrent(generation: EngineGeneration): Boolean = synchronized(lock) { current === generation }

    /** Frees the engine when this generation holds it; false when another one does. */
    fun release(generation: EngineGeneration): Boolean = synchronized(lock) {
        if (current === generation) {
            current = null
            true
        } else {
            current == null
        }
    }

    fun retire(generation: EngineGeneration) {
        release(generation)
    }
}
