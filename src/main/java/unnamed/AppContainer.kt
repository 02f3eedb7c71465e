package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's container: MyWayApplication makes one per process and every caller (activities,
 * services, view model factories) gets its parts from it, so each part is created once, here,
 * from the app's real classes. A part joins it when its classes come into the build.
 */
class AppContainer(
    /** The application itself: parts that need a context read it when they are first made. */
    @JvmField val context: Context,
) {
    /**
     * Work that belongs to the process rather than to a screen or a service run. A failed child
     * does not cancel the others, and nothing cancels the scope while the process lives.
     */
    @JvmField
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The tunnel runs the VPN service starts and stops; they outlive one service instance. */
    @JvmField
    val tunnelRuns = TunnelRuns()

    /** Whether traffic is blocked by the service's guard, read by the screens and the service. */
    @JvmField
    val trafficState = TrafficState()

    /** The tun claims of the engine, kept across service instances. */
    @JvmField
    val ownedTuns = OwnedTunRegistry()

    /** The connection notice the home screen shows; the service keeps its notification in step. */
    @JvmField
    val connectionNotice = MutableStateFlow<Any?>(null)

    /** The push token Firebase last gave the app (MyWayFirebaseMessagingService), for the account's device to upload. */
    @JvmField
    val pushToken = MutableStateFlow<String?>(null)

    /** When the free quota's grace ends (epoch ms) after a quota_grace push; null while none was received. */
    @JvmField
    val quotaGraceUntil = MutableStateFlow<Long?>(null)

    @JvmField
    val routingConfig = MutableStateFlow(RoutingSettings(true))

    @JvmField
    val protectionSettings: Lazy<ProtectionSettings> = lazy { ProtectionSettings(context) }

    @JvmField
    val pendingServerConnections: Lazy<PendingServerConnections> = lazy { PendingServerConnections() }

    @JvmField
    val connectivityProbes: Lazy<ConnectivityProbes> = lazy { ConnectivityProbes() }

    @JvmField
    val companionEngine = CompanionEngine()

    /** What the companion transport is configured from; the app sets no companion options. */
    @JvmField
    val companionSettings: Any? = null

    private val routing = RoutingManager()

    fun routing(): RoutingManager = routing
}
