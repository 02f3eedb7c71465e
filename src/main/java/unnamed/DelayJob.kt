package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * ReconnectController's retry timer (kind 3): waits the backoff delay of the current attempt, then starts the
 * reconnect. Cancelled by cancelRetry when anything else moves the controller first.
 */
class DelayJob(
    @JvmField val delayMs: Long,
    @JvmField val controller: ReconnectController,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Continuation<Any?>, Any?> {

    private val body: suspend () -> Unit = {
        delay(delayMs)
        controller.scheduleReconnect()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (body as Function1<Continuation<Any?>, Any?>).invoke(completion)
}
