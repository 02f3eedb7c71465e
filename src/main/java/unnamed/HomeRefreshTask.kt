package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The refresh MainActivity launches in the account view model's scope when it resumes (kind 18): the
 * view model checks the account service again, so a screen brought back shows the current status.
 */
class HomeRefreshTask(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshStatus()
    }
}
