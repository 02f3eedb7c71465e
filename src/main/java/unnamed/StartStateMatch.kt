package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Accepts the engine state a start request resolves to: an idle or stopped state marks the wait settled,
 * and once settled any other state that is not the one seen before the request is the answer.
 */
class StartStateMatch(@JvmField val settled: AtomicBoolean, @JvmField val startState: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean {
        if (state == IdleState || state == StoppedState) {
            settled.set(true)
            return false
        }
        return state == StartedState || settled.get() && state != startState
    }
}
