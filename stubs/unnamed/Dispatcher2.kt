// Stand-in for the scrolling logic's scroll block (kind 26): the state's scroll scope becomes the logic's and the
// body runs in it.
package unnamed

import kotlin.coroutines.Continuation

class Dispatcher2(
    @JvmField val owner: Any,
    @JvmField val block: Function2<*, *, *>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(scope: ScrollSource, completion: Continuation<*>): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(scope, completion)
}
