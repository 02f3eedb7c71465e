// Stand-in for the scrolling logic's settle step: what velocity is left after a fling (the stand-in only keeps it).
package unnamed

import kotlin.coroutines.Continuation

class SettleBlock(
    @JvmField val owner: Any,
    completion: Continuation<*>?,
) {
    @JvmField var velocity: Long = 0L

    operator fun invoke(velocity: Long) {
        this.velocity = velocity
    }
}
