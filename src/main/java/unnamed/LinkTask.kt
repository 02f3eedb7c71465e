package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The step SuspendTask kind 4 (which nothing here builds) runs on a link's dispatcher. Nothing builds
 * that kind, so no body comes with it.
 */
class LinkTask(
    @JvmField val owner: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("no body for kind $kind")
}
