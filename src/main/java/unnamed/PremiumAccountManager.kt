package unnamed

import kotlin.coroutines.Continuation

/**
 * The other version's account manager as its premium check (PremiumCheckSuspend) uses it. Nothing here
 * builds that check: this version's is ProductHandler, run by BillingPurchaseManager on AccountStore.
 * The members take the caller's continuation, as the compiled check calls them.
 */
interface PremiumAccountManager {
    val accounts: Guard
    val api: ApiService

    /** The account's tokens (an AccountResponse), refreshed when force is set. */
    fun fetchToken(account: AccountState?, force: Boolean, continuation: Continuation<*>): Any?

    /** Marks the account premium; the check calls it only after the server granted premium. */
    fun markPremium(sessionId: Long, accountId: String?, continuation: Continuation<*>): Any?

    /** Syncs the account with the server. */
    fun syncAccount(account: AccountState, force: Boolean, sessionId: Long, reason: String?, continuation: Continuation<*>): Any?

    companion object {
        /** syncAccount with its defaults (syncAccount$default): the mask names the arguments left at theirs. */
        @JvmStatic
        fun syncAccount(
            manager: PremiumAccountManager,
            account: AccountState,
            force: Boolean,
            sessionId: Long,
            reason: String?,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? = manager.syncAccount(account, force, sessionId, if (mask and 8 != 0) null else reason, continuation)
    }
}
