package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.lanbemex.vpn.status.TrafficClient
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

    /** Where the running VPN service registers itself for the control-plane sockets. */
    @JvmField
    val serviceRegistry: Lazy<ServiceRegistry> = lazy {
        ServiceRegistry(context.getSystemService(ConnectivityManager::class.java))
    }

    /** The server connection the service serves and its retry, read through the application. */
    @JvmField
    val connectionController = ConnectionController(context, pendingServerConnections, appScope)

    /** The live up/down totals of the running tunnel; the service's notification starts and stops it. */
    @JvmField
    val trafficClient = TrafficClient()

    private val routingServices = RoutingServiceRegistry()

    /** The routing services of the live VPN services. */
    fun routingServices(): RoutingServiceRegistry = routingServices

    private val routing = RoutingManager()

    fun routing(): RoutingManager = routing
}
