package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * The watcher SuspendTask kind 0 (which nothing here builds) runs beside its action. It watches
 * nothing of its own: it lives until the action ends and cancels it.
 */
class TargetWatchTask(
    @JvmField val target: WorkTarget,
    @JvmField val option: WorkOption,
    @JvmField val label: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
