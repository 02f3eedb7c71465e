// Stand-in for the merged suspend blocks run in a coroutine scope: the block ScopedCall runs in its call scope's
// context (scope, key), and the per-value block SuspendingEmitter launches for mapLatest (kind 3: the transform
// called with the value). The ScopedCall form has nothing to run here.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedBlock(
    @JvmField val transform: Any?,
    @JvmField val value: Any?,
    @JvmField val scope: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(scope: Any?, key: Any?) : this(null, key, scope, null, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope): Any? = when (kind) {
        3 -> (transform as suspend (Any?) -> Any?).invoke(value)
        else -> Unit
    }
}
