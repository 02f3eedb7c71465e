package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * Let the tunnel go for the auto-test run session: before a candidate, or after one connected
 * (active). done completes once the stop was handed on.
 */
class StopCommand(@JvmField val session: ProxySession, @JvmField val active: Boolean) : AutoTestCommand() {
    @JvmField
    val done = CompletableDeferred<Unit>()
}
