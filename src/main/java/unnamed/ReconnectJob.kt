package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * ReconnectController's coroutines, picked by [kind]: 0 (started with the controller) watches the timeout flow,
 * whose change resets the controller (checkTimeoutChanged, as EventCollector kind 5 does it); 2 is one reconnect
 * attempt, which gives the connection the controller's timeout to come back (markWorking leaves Attempting)
 * and otherwise schedules the next retry. Launched with CoroutineLauncher, which runs it as a suspend block.
 */
class ReconnectJob(
    @JvmField val controller: ReconnectController,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Continuation<Any?>, Any?> {

    private val body: suspend () -> Unit = {
        when (kind) {
            0 -> controller.timeoutFlow.collect { controller.checkTimeoutChanged() }
            else -> {
                delay(controller.timeoutMs)
                if (controller.state == ReconnectState.Attempting) {
                    controller.scheduleNextRetry()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (body as Function1<Continuation<Any?>, Any?>).invoke(completion)
}
