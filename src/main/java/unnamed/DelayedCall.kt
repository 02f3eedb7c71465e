/*
 * Runs a dispatcher call on its owner, passing the delay in one of two argument positions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedCall(
    private val reverse: Boolean,
    private val owner: DispatchOwner,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.dispatcher.let {
            // With delayMillis 300, reverse false calls a(0, 300), while reverse true calls a(300,
            // 0).
            if (!reverse) it.a(0, delayMillis)
            else it.a(delayMillis, 0)
        }
    }
}
