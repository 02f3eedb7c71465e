/*
 * Polls a suspend item source, publishing results into state flags, until no item is left outside
 * the filter set.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PollingLoader(
    private val loadingFlag: SnapshotMutableState<Boolean>,
    private val errorFlag: SnapshotMutableState<Boolean>,
    private val itemsSource: SnapshotMutableState<suspend ((List<PendingItem>) -> Unit) -> List<PendingItem>>,
    private val itemsStateFlow: SnapshotMutableState<List<PendingItem>>,
    private val filterFlag: SnapshotMutableState<Set<String>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingFlag.value = true
        errorFlag.value = false
        // Up to 15 loads, each followed by a 2000 ms wait while unmatched items remain.
        repeat(15) {
            try {
                // The callback lets the source publish partial lists before it returns; its return
                // value then replaces them.
                itemsStateFlow.value = itemsSource.value.invoke { itemsStateFlow.value = it }
                // Loading clears after the first successful load even though polling may continue.
                loadingFlag.value = false
                val hasUnassigned =
                    itemsStateFlow.value.any { it.count > 0 && it.key !in filterFlag.value }
                if (!hasUnassigned) return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any non-cancellation error stops polling at once with the error flag set.
                loadingFlag.value = false
                errorFlag.value = true
                return
            }
            delay(2000)
        }
    }
}
