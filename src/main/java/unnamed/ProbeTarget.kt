package unnamed

/**
 * The run the proof monitor keeps proving: the run, the host its proof reaches, what to call on
 * each proof (onProof answers whether the proof still counts for its request), and when the next
 * proof is due on the monitor's clock (null: one period after the target was set).
 */
class ProbeTarget(
    @JvmField val run: EngineRun,
    @JvmField val host: String,
    @JvmField val onProof: () -> Any?,
    @JvmField val dueAt: Long?
)
