package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Two steps of device setup. Device registration (made with the working state and the account)
 * registers this device and its key and answers the new state; the final local commit (made with
 * the validated bootstrap and the token) stores the bootstrap in the state as the account's subscription and
 * publishes the account.
 */
class SetupTask private constructor(
    private val store: AccountStore,
    private val kind: Int,
    private val workingState: Ref<Any?>?,
    private val generation: Long,
    private val bootstrap: BootstrapConfig?,
    private val token: AuthToken?,
) : suspend (CoroutineScope) -> Any? {
    constructor(store: AccountStore, workingState: Ref<Any?>, data: Account, generation: Long, completion: Any?) :
        this(store, 0, workingState, generation, null, null)

    constructor(store: AccountStore, generation: Long, bootstrap: BootstrapConfig, token: AuthToken, completion: Any?) :
        this(store, 1, null, generation, bootstrap, token)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val state = workingState!!.value as AccountState
                val access = store.getOrRefreshToken(state) ?: throw ApiException(401, "SESSION_MISSING", null)
                val registered = store.registerDevice(state, access, generation)
                return store.ensureDeviceKey(registered, access, generation)
            }
            else -> {
                store.runIfCurrent(generation) {
                    // The bootstrap becomes the account's subscription and the account is published with it
                    // (TaskDispatcher kind 5), which opens VPN access while it holds.
                    TaskDispatcher(store, store.accessGuard.currentSession(), AccessTicket(store.getSnapshot().deviceToken), bootstrap, 5).invoke()
                    store.session.status.value = Verified
                }
                return bootstrap
            }
        }
    }
}
