// Stand-in for kotlinx.coroutines' channel internals as ScreenContentLambda's kind 5 (the onUndeliveredElement hand-off,
// which nothing here builds) names them: the sending channel with its undelivered-element callback, the element's
// holder with its context, the no-element marker, and the call of the callback (its failure goes to the context's
// exception handler, else it is thrown).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChannelSender(@JvmField val onUndelivered: (Any?) -> Unit)

class ElementHolder(@JvmField val context: CoroutineContext)

object ChannelMarkers {
    @JvmField val NO_ELEMENT = Any()
}

object UndeliveredHandler {
    @JvmStatic
    fun deliver(onUndelivered: (Any?) -> Unit, element: Any?, context: CoroutineContext) {
        try {
            onUndelivered(element)
        } catch (failure: Throwable) {
            val handler = context[CoroutineExceptionHandler] ?: throw failure
            handler.handleException(context, failure)
        }
    }
}
