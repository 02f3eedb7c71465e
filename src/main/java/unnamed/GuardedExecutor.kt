package unnamed

/** Runs a block only while the session is AccessGuard's current one. */
class GuardedExecutor(@JvmField val guard: AccessGuard) {
    fun run(key: VpnSession, block: () -> Any?): Any? = guard.runIfCurrent(key, block)
}
