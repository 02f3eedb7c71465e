package unnamed

/** Reads for a run, by kind: 0 a new run starts from a fresh state; 1 what the run starts from (servers and selection). */
class ServiceReader(@JvmField val owner: ProxyConnectionService, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> owner.updateState { ProxyState(runState = RunState.Preparing) }
        1 -> owner.connectionState.value
        else -> throw IllegalArgumentException("unknown read $kind")
    }
}
