/*
 * Packs several two-argument suspend bodies into one class, choosing the body by caseIndex and
 * casting the receiver and both arguments to the types that case expects. Case 0 asks the account
 * store's client for servers using the credential's token and quota, and case 1 starts automatic
 * latency probing. Cases 2 to 6 call a transform stored as receiver. Any other index runs an
 * access request under the account store's lock. A caseIndex paired with the wrong argument types
 * fails with ClassCastException.
 */
package unnamed

import com.lanbemex.vpn.probe.LatencyProber
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class VpnFlowLambda(
    val receiver: Any?,
    val caseIndex: Int,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val c = p1 as Credential
            val servers = p2 as List<ProbeCandidate>
            // A null quota sends 0 used bytes and no limit; the limit is also dropped when
            // features are enabled, e.g. enabled false with a quota passes its limitBytes.
            val q = c.quota
            ((receiver as AccountStore).client as ServerDirectory).collectServers(
                c.token,
                servers,
                q?.usedBytes ?: 0L,
                if (c.features.enabled || q == null) null else q.limitBytes,
                q?.rollsAt?.let { parseEpochOrNull(it) },
            )
        }

        1 -> {
            val servers = p1 as List<ProbeCandidate>
            val beta = p2 as suspend () -> Unit
            ((receiver as AppContainer).core.value as LatencyProber).probeAutomatically(servers, beta, null)
            // Returns Unit regardless of what probing produced.
            Unit
        }

        // Cases 2 to 6 apply the transform to the collected value(s) and emit its result
        2 -> {
            val owner = p1 as FlowCollector<Any?>
            owner.emit((receiver as suspend (Any?) -> Any?).invoke(p2))
        }

        3 -> {
            val owner = p1 as FlowCollector<Any?>
            // The array carries the combined values in order; this case reads exactly three.
            val a = p2 as Array<Any?>
            owner.emit((receiver as suspend (Any?, Any?, Any?) -> Any?).invoke(a[0], a[1], a[2]))
        }

        4 -> {
            val owner = p1 as FlowCollector<Any?>
            val a = p2 as Array<Any?>
            owner.emit((receiver as suspend (Any?, Any?, Any?, Any?) -> Any?).invoke(a[0], a[1], a[2], a[3]))
        }

        5 -> {
            val owner = p1 as FlowCollector<Any?>
            val a = p2 as Array<Any?>
            owner.emit((receiver as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(a[0], a[1], a[2], a[3], a[4]))
        }

        6 -> {
            val owner = p1 as FlowCollector<Any?>
            val a = p2 as Array<Any?>
            // Only the first two array elements reach the transform.
            owner.emit((receiver as suspend (Any?, Any?) -> Any?).invoke(a[0], a[1]))
        }

        else -> {
            // The request's session, name and params go to runLocked together with a wrapper
            // around the request and the block.
            val request = p1 as AccessRequest
            val block = p2 as suspend () -> Unit
            (receiver as LanbeMexService).getContainer().accountStore.runLocked(
                request.session,
                request.name,
                request.params,
                AccessRequestLambda(request, block, null, 16),
            )
            Unit
        }
    }

    /**
     * Yields whole epoch seconds, or null for text Instant.parse rejects, so a bad reset time is
     * omitted rather than thrown.
     */
    private fun parseEpochOrNull(text: String): Long? =
        runCatching { Instant.parse(text) }.getOrNull()?.epochSecond
}
