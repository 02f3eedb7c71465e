// Stand-in for kotlinx.coroutines' internal threadContextElements(context): the number of thread-context elements of
// a coroutine context, kept with the context a flow is collected in.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ContextElements {
    @JvmStatic
    fun elementsOf(context: CoroutineContext): Any =
        context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }
}
