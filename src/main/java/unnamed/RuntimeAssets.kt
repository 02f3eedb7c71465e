package unnamed

import android.net.ConnectivityManager
import android.net.VpnService
import com.lanbemex.vpn.tunnel.BoxService
import com.lanbemex.vpn.tunnel.LanbeMexService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** What the rules-first routing works with: the VPN service, its engine service and the draft. */
class RuntimeAssets(
    @JvmField val vpnService: LanbeMexService,
    @JvmField val boxService: BoxService,
    @JvmField val activation: ActivationState,
    private val scope: CoroutineScope,
) {
    /** Routing acts only with the system's VPN consent. */
    fun isReady(): Boolean = VpnService.prepare(vpnService) == null

    /** Opens a session for the reservation and stages the draft; a failed open is settled at once. */
    fun openSession(
        handle: RoutingJournalHandle,
        origin: Any,
        reservation: RoutingReservation,
        target: String,
        draft: String,
        policy: RoutingPolicy,
        recover: Boolean,
        stillCurrent: () -> Boolean,
        onProof: (OwnerProof) -> Unit,
        poisoned: () -> Boolean,
        phases: PhaseRecorder,
    ): RoutingSession {
        phases.mark(RoutingPhase.SESSION, null)
        check(!poisoned() && stillCurrent()) { "routing session refused" }
        val session = RoutingSession(this, handle, origin, reservation, target, policy, stillCurrent, poisoned, onProof)
        try {
            session.open(draft)
        } catch (e: Throwable) {
            phases.mark(RoutingPhase.SESSION, e)
            runCatching { session.drain() }
            session.settle(false)
            throw e
        }
        return session
    }

    /** Calls onReleased once the owner's run is no longer the current one. */
    fun watchOwner(owner: EngineGeneration, onReleased: () -> Unit) {
        val runs = owner.run.runs
        scope.launch {
            runs.generation.first { !owner.run.isCurrent() }
            onReleased()
        }
    }

    /** The physical network the guard's apply is tied to, while the request is active. */
    fun captureGuard(owner: EngineGeneration, active: () -> Boolean): Any? {
        val connectivity = vpnService.getSystemService(ConnectivityManager::class.java) ?: return null
        return GuardCapture(connectivity) { active() && owner.run.isCurrent() }
    }
}
