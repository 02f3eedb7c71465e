package unnamed

/**
 * A run's claim on the service's start id: the id a stop command left (result) and whether the
 * run's termination is waiting for it (stopPending).
 */
class TerminationReceipt(@JvmField val generation: EngineGeneration) {
    val lock = Any()
    var result: Int? = null
    var stopPending = false
}
