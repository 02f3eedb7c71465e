package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Releases one pending item when its holder is disabled (kind 0 for an item of the pending set, kind 1 for
 * the active item): the item's action is cancelled, so nothing waits on it any longer.
 */
class ItemReleaseTask(
    @JvmField val holder: Any?,
    @JvmField val item: PendingItem,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        item.action.cancel()
    }
}
