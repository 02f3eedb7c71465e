/*
 * Starts a connection through the controller's store and writes its outcome into refs shared with
 * the caller. It first sets configId: true if the probe is claimed here, or if connectionId is set
 * and the lookup for containerId and servers returns null. It then connects with that flag, marks
 * the attempt and moves the monitor to OBSERVED with any error. It returns the success value, or
 * null.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ConnectionStarter(
    private val linkId: ActivityProbe?,
    private val configId: Ref.BooleanRef,
    private val connectionId: Boolean,
    private val uriId: ConnectionController,
    private val containerId: Long,
    private val servers: String,
    private val store: VpnSession,
    private val settings: Candidate,
    private val profilePayloadLoader: Ref.ObjectRef<ProfilePayload>,
    private val tags: Set<String>,
    private val attempted: Ref.BooleanRef,
    private val currentUriId: ConnectionMonitor,
    private val timestamp: Long,
) {
    suspend fun start(): Any? {
        // Claim the probe once if it is enabled, not yet consumed and its condition holds
        var claimed = false
        if (linkId != null) {
            // The lock on the shared probe means that, of concurrent starters, at most one can
            // claim it.
            synchronized(linkId) {
                if (linkId.enabled && !linkId.consumed && linkId.condition()) {
                    linkId.consumed = true
                    claimed = true
                }
            }
        }
        // && binds before ||, so a claim alone gives true. For example, with claimed false,
        // connectionId true and a null lookup, the result is also true.
        configId.element = claimed || connectionId && uriId.lookup(containerId, servers) == null
        val result = uriId.store.connect(
            store,
            settings,
            profilePayloadLoader.element,
            configId.element,
            tags = tags,
            listener = ConnectAttemptListener(uriId, containerId, timestamp, store)
        )
        // This is set only once connect has returned a result, whether that result is a success or
        // a failure.
        attempted.element = true
        currentUriId.update(status = ObservationMode.OBSERVED, error = result.exceptionOrNull())
        return result.getOrNull()
    }
}
