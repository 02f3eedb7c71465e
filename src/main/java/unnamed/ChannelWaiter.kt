/*
 * Collects one of the owner's two event flows into a ChangeCollector tied to the source, for as
 * long as the coroutine runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ChannelWaiter(
    private val owner: CacheStore,
    private val source: FilterViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    private suspend fun collectPrimary() {
        owner.primaryEvents.flow.collect(ChangeCollector(source, 0))
    }

    private suspend fun collectSecondary() {
        owner.secondaryEvents.flow.collect(ChangeCollector(source, 1))
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 picks the secondary flow, which is collected with index 1.
        if (mode == 0) collectPrimary() else collectSecondary()
    }
}
