package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The home view model's quota renewal (kind 2), as DispatchFunction2 kind 2 launches it for a plan and request. */
class ya(
    private val viewModel: LoginViewModel,
    private val plan: QuotaPlan,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.renewQuota(plan, generation)
    }
}
