package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * The data notice's answer (kind 0; MainContent hands it to BootstrapController): the decision on a consent
 * document goes to the API through the account store for the session the notice is shown in; once it is
 * recorded, the store keeps that session as its cached session.
 */
class FlowErrorHandler(
    private val store: AccountStore,
    private val session: DeviceLoginCredential?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) {
    suspend fun send(document: ConsentDocument, decision: String): ConsentState {
        check(kind == 0) { "no body for kind $kind" }
        val session = checkNotNull(session) { "no session to answer in" }
        // the manifest gives no version code: this build counts as build 1
        val answered = store.launchAction(Disclosure(session.generation, session.accountId)) { token -> store.api.updateConsent(token, document, decision, 1) } as ConsentState
        // Once recorded, the session stays cached under one id: MainContent builds its controller again (and loads
        // the documents again) once per session, not while an answer is under way.
        if (store.cachedSession.value?.session != session) store.cachedSession.value = CachedSession(session, UUID.randomUUID())
        return answered
    }
}
