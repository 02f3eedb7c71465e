/*
 * Fetches the account's bootstrap with an access token from the store, validates it, and checks
 * the store's generation and owner before returning it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The bootstrap step of device setup: fetches the account's bootstrap and checks it. */
class BootstrapValidationTask(
    private val store: AccountStore,
    private val workingState: Ref<Any?>,
    private val generation: Long,
    private val token: AuthToken,
    private val startedAt: Double,
    private val completion: Any?,
) : suspend (CoroutineScope) -> BootstrapConfig {
    override suspend fun invoke(scope: CoroutineScope): BootstrapConfig {
        val state = workingState.value as AccountState
        val access = store.getOrRefreshToken(state) ?: throw ApiException(401, "SESSION_MISSING", null)
        val bootstrap = store.api.fetchBootstrap(access)
        bootstrap.validate()
        // Placed after the network call so the comparison reflects the store as it is once the
        // request returns.
        store.ensureCurrent(generation, token.owner.id)
        return bootstrap
    }
}
