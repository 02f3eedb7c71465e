package unnamed

/** A failed re-proof of target, handed to the home view model to decide on recovery. */
class ProbeRequest(@JvmField val monitor: ProofMonitor, @JvmField val target: ProbeTarget) {
    /** Still current while the monitor keeps the same target. */
    fun isCurrent(): Boolean = monitor.target.value === target
}
