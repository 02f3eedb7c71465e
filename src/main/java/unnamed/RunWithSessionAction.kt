package unnamed

/**
 * Applies transform to the auto-test state while target is still the running session; kind 1
 * also ends the run there (its completion then leaves the state as it is).
 */
class RunWithSessionAction(
    @JvmField val owner: ProxyConnectionService,
    @JvmField val target: ProxySession,
    @JvmField val transform: (Any?) -> Any?,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        owner.applyToSession(target, transform, kind == 1)
        return Unit
    }
}
