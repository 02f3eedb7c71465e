package unnamed

import kotlin.coroutines.Continuation

/**
 * The data notice's load (MainContent hands it to BootstrapController): the account's consent documents in
 * the notice's language, fetched through the account store for the session the notice is shown in
 * (AccountStore.launchAction: dropped once that session ends).
 */
class ConsentFetch(
    private val store: AccountStore,
    private val session: DeviceLoginCredential?,
    private val language: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    /** Null without a session to ask in (an account restored from the device's cache). */
    suspend fun load(): ConsentDocuments? {
        val session = session ?: return null
        return store.launchAction(Disclosure(session.generation, session.accountId)) { token -> store.api.fetchConsents(token, language) } as ConsentDocuments
    }
}
