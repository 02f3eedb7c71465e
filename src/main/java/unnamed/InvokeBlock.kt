package unnamed

import kotlinx.coroutines.CoroutineScope

/** Delivers an operation's outcome to its callback in a coroutine: kind 0 a success, kind 1 a failure. */
class InvokeBlock(
    @JvmField val callback: ContinuationCallback,
    @JvmField val outcome: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.deliver(outcome, kind == 1)
    }
}
