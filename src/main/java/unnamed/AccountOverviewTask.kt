/*
 * Runs the account-overview step. It gets or refreshes a token, fetches the account, calls
 * ensureCurrent, then stores the account and its e-mail in the shared working state. It returns
 * the account together with a token built from it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The account overview step of device setup: the account as the server has it, and its token. */
class AccountOverviewTask(
    private val store: AccountStore,
    private val reset: AccountState,
    private val supportsImages: Boolean,
    private val generation: Long,
    private val workingState: Ref<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> ArmResult<Account, AuthToken> {
    override suspend fun invoke(scope: CoroutineScope): ArmResult<Account, AuthToken> {
        val state = workingState.value as AccountState
        val token = store.getOrRefreshToken(state) ?: throw ApiException(401, "SESSION_MISSING", null)
        val account = store.api.fetchAccount(token)
        store.ensureCurrent(generation, reset.account?.id)
        // Later steps reading the same Ref see this updated copy.
        workingState.value = state.copy(account = account, email = account.email)
        return ArmResult(account, AuthToken.of(account))
    }
}
