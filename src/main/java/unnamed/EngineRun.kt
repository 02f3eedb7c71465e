package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * One start of the engine for a home request. A restart of the same route makes a new run and
 * points the old one's replacement at it; stop ends the run for good.
 */
class EngineRun(
    @JvmField val id: String,
    @JvmField val request: ActiveConnectionInfo,
    @JvmField val registry: EngineRegistry
) {
    @Volatile
    @JvmField
    var marker: RulesMarker? = null

    @Volatile
    @JvmField
    var rules: Any? = null

    @Volatile
    @JvmField
    var replacement: EngineRun? = null

    /** The server endpoint the run's tunnel goes to, once known. */
    @Volatile
    @JvmField
    var endpoint: String? = null

    @Volatile
    @JvmField
    var stopped: Boolean = false

    @JvmField
    val hooks: MutableList<EngineHook> = CopyOnWriteArrayList()

    fun route(): RequestRoute? = if (request.route.released) null else request.route

    fun recoveryHandle(): RecoveryHandle? = request.recovery

    /** Live while neither stopped nor retired with its request. */
    fun isLive(): Boolean = !stopped && !request.retired

    fun addHook(hook: EngineHook) {
        hooks.add(hook)
        hook()
    }

    fun stop() {
        if (!stopped) {
            stopped = true
            marker?.admit(AdmissionState.Expired)
            registry.finished(this)
        }
    }
}
