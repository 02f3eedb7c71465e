package unnamed

import kotlinx.coroutines.CoroutineScope

/* Reads one item per list entry and keeps the newest one that is not older than minTime. */
class LatestItemFinder(
    val items: List<*>, val fetcher: ActivityProbe,
    val target: ConfigHolder3, val minTime: Long): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val size = items.size;
        // Only the list size matters here: one item is awaited per entry.
        for (index in 0 until size) {
            val item = fetcher.awaitNext() as TimedItem?;
            if (item != null) {
                val current = target.value as TimedItem?;
                val time = item.timestamp;
                // The first accepted item must be at or after minTime. After that an item must be
                // strictly newer, so on equal timestamps the earlier item is kept.
                if (if (current == null) time >= minTime else time > current.timestamp) {
                    target.value = item;
                }
            }
        }
    }
}
