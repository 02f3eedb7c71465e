package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedInvokeLambda(
    val action: suspend (TrackedScope) -> Any?,
    val sessionSource: BackoffTracker,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    // Every case hands the action the tracker bound to the scope's context
    override suspend fun invoke(scope: CoroutineScope) {
        // caseIndex is never read, so every instance behaves the same.
        action(TrackedScope(sessionSource, scope.coroutineContext))
    }
}
