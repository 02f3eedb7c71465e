package unnamed

/** Whether the run target is still wanted: not stopped or replaced, and its access session still current. */
class ProgressReporter(@JvmField val target: ProxySession) : () -> Boolean {
    override fun invoke(): Boolean =
        target.currentStatus() == ProxySessionStatus.Active && target.guard.isCurrent(target.guardSession)
}
