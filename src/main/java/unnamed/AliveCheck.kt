package unnamed

/**
 * The body of a guarded liveness check: reached only while the guard lets the request through,
 * so reaching it means alive. kind names the check for the callers that share it.
 */
class AliveCheck(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = true
}
