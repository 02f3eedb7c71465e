// TimeoutBlock stands in for the block of a timed wait that R8 left in PlatformUtils (a compiled suspend lambda, kind 8):
// the action run on the source under the timeout; its result is the wait's.
package unnamed

import kotlin.coroutines.Continuation

class TimeoutBlock(
    val action: Function2<Any?, Any?, Any?>,
    val tracker: TimeoutTracker,
    val source: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = action.invoke(source, continuation)
}
