// Stand-in for DataStore's transform block (SuspendTask2 stage 4 runs it in the update's context): the transform
// applied to the snapshot's value.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ObserverBlock(
    private val transform: Any?,
    private val snapshot: Snapshot,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (transform as suspend (Any?) -> Any?)(snapshot.value)
}
