/*
 * Waits for readiness, then picks the first node of the current connection whose uppercased name
 * equals the request label, or any node if the label is null. No match disconnects and records
 * NoNodes. Otherwise the request is applied and the node is selected through retryIo, stopping
 * early whenever the token loses admission.
 */
package unnamed

import java.util.Locale

private class FilteredListLoader(
    private val session: DismissCallbackHolder?,
    private val store: ConnectionManager,
    private val token: ActiveConnectionInfo,
    private val request: Candidate,
) {
    suspend fun load() {
        val requestedLabel = request.label
        session?.dismiss()
        firstMatching(store.readyState, ReadyCheck(2, null, 8))
        if (!store.isAdmitted(token)) return
        val current = firstValue(store.connection.current)
        val nodes = firstValue(store.nodes)
        val filtered = unnamed.filterNodes(current, nodes).filter { node ->
            requestedLabel == null || node.name.uppercase(Locale.ROOT) == requestedLabel
        }
        if (filtered.isEmpty()) {
            store.disconnectNow()
            store.selection.updateState(null, NoNodes)
            return
        }
        store.onRetry()
        if (!store.isAdmitted(token)) return
        store.retryIo(token, ApplyRequestStep(store, request, null, 1))
        if (!store.isAdmitted(token)) return
        store.clearPendingState(false)
        if (store.isBusy(token)) return
        val match = filtered.first()
        store.retryIo(token, SelectNodeStep(store, match, null, 2))
        if (store.isAdmitted(token)) {
            store.onRetired(match, token)
        }
    }
}
