package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

/** Posts an event to a listener's flow or channel without waiting (SuspendStateTask kind 2 posts a StopEvent). */
object EventDispatch {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun post(target: Any?, event: Any?) {
        when (target) {
            is MutableSharedFlow<*> -> (target as MutableSharedFlow<Any?>).tryEmit(event)
            is SendChannel<*> -> (target as SendChannel<Any?>).trySend(event)
        }
    }
}
