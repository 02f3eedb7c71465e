package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The apply that follows a save which asked for it (ProbeRetryCoroutine, kind 22): the stored profile
 * is committed through the routing manager the status store was handed (the live tunnel service's
 * rules-first routing); the store publishes the commit or the failure, which the application records.
 * Launched from Kotlin as a Function2 (scope, continuation), it runs its body on that continuation.
 */
class FilterSyncTask(
    private val tracker: CacheStore,
    private val viewModel: FilterViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        require(kind == 22) { "no body for kind $kind" }
        val manager = tracker.manager ?: viewModel.settings
        val state = viewModel.state
        while (true) {
            val current = state.value as DialogState
            if (state.j(current, DialogState.copy(current, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, true, false, null, null, "", null, false, false, false, 0L, null, null, null, 0L, -35651585, 7))) break
        }
        val result = manager.apply()
        result.onSuccess { tracker.applied(manager.policy()) }
        result.onFailure {
            tracker.failed(it)
            viewModel.updater.invoke(it)
        }
        while (true) {
            val current = state.value as DialogState
            if (state.j(current, DialogState.copy(current, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -2097153, 7))) return
        }
    }
}
