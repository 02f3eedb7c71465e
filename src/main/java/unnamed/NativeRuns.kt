package unnamed

import kotlinx.coroutines.CancellationException

/** Runs the block only while the generation still holds the engine; true when it ran. */
inline fun runIfCurrent(generation: EngineGeneration, generations: Generations, block: () -> Unit): Boolean {
    if (!generations.isCurrent(generation)) return false
    block()
    return true
}

/**
 * Runs a native effect of the lease (claiming or establishing the tun) while it holds the engine; a
 * lease that lost it is cancelled rather than let through.
 */
inline fun <T> withNativeTimeout(lease: EngineGeneration, generations: Generations, block: () -> T): T {
    if (!generations.isCurrent(lease)) throw CancellationException("native engine generation is not current")
    return block()
}
