package unnamed

/**
 * What a start adds to an engine run before the engine starts it. kind 0 attaches the profile's
 * routing rules, kind 1 the rules-first marker.
 */
class EngineHook(@JvmField val kind: Int, @JvmField val run: EngineRun, @JvmField val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> run.rules = value
            1 -> {
                run.marker = value as RulesMarker
                run.registry.decide(run)
            }
            else -> throw IllegalArgumentException("unknown engine hook $kind")
        }
    }
}
