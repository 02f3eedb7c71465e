// Stand-in for the scrolling logic's fling body: it runs in the scroll scope with the velocity to spend. The
// stand-in has no fling animation, so nothing is spent and the remaining velocity is left as it was.
package unnamed

import kotlin.coroutines.Continuation

class FlingBlock(
    @JvmField val owner: Any,
    @JvmField val remainingVelocity: LongRef,
    @JvmField val velocity: Long,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
