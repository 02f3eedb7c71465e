package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The data notice MainContent shows before the main content: the account's consent documents (load) are
 * checked against the app's notice texts (resolver: AcceptanceResolver; the free plan's ads notice counts only
 * with includeAds); the first disclosure not yet answered is shown, and its answer (record) is sent before the
 * check runs again. Without notice texts there is nothing to show.
 */
class BootstrapController(
    private val resolver: AcceptanceResolver?,
    private val language: String,
    private val includeAds: Boolean,
    private val load: ConsentFetch,
    private val record: FlowErrorHandler,
) {
    @JvmField val state = MutableStateFlow(if (resolver == null) BootstrapStates.FORCE else BootstrapStates.LOADING)

    private var documents: List<ConsentDocument> = emptyList()

    /** Runs the check while the screen is there (SuspendLambdaImpl kind 12 launches it per lifecycle). */
    suspend fun run(lifecycle: Lifecycle): Any? {
        if (resolver != null && lifecycle.currentState != Lifecycle.State.DESTROYED) refresh()
        return Unit
    }

    suspend fun refresh() {
        val resolver = resolver ?: return
        state.value = BootstrapStates.LOADING
        state.value = try {
            // without a session to ask in nothing can be checked now: the main content goes on
            documents = load.load()?.documents ?: return run { state.value = BootstrapStates.FORCE }
            val records = documents.map { d ->
                val s = d.state
                DisclosureRecord(s.kind, language, s.version.toIntOrNull() ?: 0, s.documentHash, s.decision,
                    if (s.decision != null) s.revision else 0L)
            }
            resolver.resolve(DisclosureState(records), language, includeAds)?.let { BootstrapState(it) } ?: BootstrapStates.FORCE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BootstrapStates.FAILED
        }
    }

    /** The user's answer to the shown disclosure ("accepted"/"declined", or "acknowledged" for the ads notice). */
    suspend fun answer(decision: String) {
        val shown = state.value.disclosure ?: return
        val document = documents.firstOrNull { it.state.kind == shown.record.type } ?: return
        state.value = state.value.copy(sending = true)
        try {
            record.send(document, decision)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = BootstrapStates.FAILED
            return
        }
        refresh()
    }
}
