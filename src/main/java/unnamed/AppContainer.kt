package unnamed

import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.lanbemex.vpn.status.TrafficClient
import com.lanbemex.vpn.probe.LatencyProber
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.util.Log
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient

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

    /**
     * The app's settings (favourites, protocol override, subscription and its refresh, automatic
     * selection, recommendation cache, connection records and failures), kept in the files dir.
     */
    @JvmField
    val settings: Lazy<FileDataStore<PreferencesState>> = lazy {
        @Suppress("UNCHECKED_CAST")
        val serializer = PreferencesStateSerializer.INSTANCE as kotlinx.serialization.KSerializer<PreferencesState>
        FileDataStore(FileStorage(java.io.File(context.filesDir, "settings.json"), serializer, PreferencesState()))
    }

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

    private val routing = RoutingManager(routingServices)

    private val activityProbe = ActivityProbe()

    /** The diagnostics mode (taps on the version line, the session): the screens read it, MainActivity resets it. */
    @JvmField
    val regions = RegionStore()

    /**
     * What MainActivity's tunnel service start sends once it has disconnected (entering and leaving diagnostics):
     * the service's start action; carrying no config, it begins no run.
     */
    @JvmField
    val serviceConfig = SyncConfig("com.lanbemex.vpn.START")

    /** The app's activity a presentation may be shown on; MyWayApplication keeps the latest one in it. */
    fun activityProbe(): ActivityProbe = activityProbe

    private val actionPresenter = ActionPresenter(context, activityProbe)

    /** The interstitial ad MainActivity presents as its activity comes and goes. */
    fun actionPresenter(): ActionPresenter = actionPresenter

    fun routing(): RoutingManager = routing

    /** The routing catalog's services as the filter screen lists them (ViewModelFactory type 0). */
    @JvmField val pageSource: Lazy<PageSource> = lazy { PageSource(context) }

    private val cacheStore = CacheStore()

    /** The app's routing status (applies and their failures) that the filter screen follows. */
    fun cacheStore(): CacheStore = cacheStore

    // The other version's server directory (its source and cache), which ViewModelFactory kind 1 hands to a
    // DirectoryViewModel; nothing here builds that kind, and this version lists its servers from catalogStore.
    fun directorySource(): Any? = throw UnsupportedOperationException("the other version's server directory")

    fun directoryCache(): Any? = throw UnsupportedOperationException("the other version's server directory")

    /** What the routing filter screen applies its routing through (MainContent hands it on while features are usable). */
    @JvmField val proxyHandle = ProxyHandle(routing)

    /**
     * The app's API client; the setting myway.api.origin points it at another server. The signed origin
     * config it verified last (its document) is kept in the app's preferences and read at the next start.
     */
    @JvmField
    val api: Lazy<ApiServiceImpl> = lazy {
        val origins = context.getSharedPreferences("api_origins", Context.MODE_PRIVATE)
        ApiServiceImpl(OkHttpClient(), { origins.getString("origin_config", null) }, {
            origins.edit().putString("origin_config", it as String).apply()
        }, object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
                Log.w("Api", "API failure: $a")
                return null
            }
        }, OkHttpClient())
    }

    /** The VPN access session: the account part opens it once the account may connect. */
    @JvmField
    val accessGuard = AccessGuard(Mutex()) { Instant.now() }

    /**
     * The account: sign-in, session, this device's registration and keys. Made once from the API
     * client and the app's preferences; it opens the VPN access session when the account may connect.
     */
    @JvmField
    val accountStore: Lazy<AccountStore> = lazy {
        AccountStore(
            api = api.value,
            prefs = AccountPreferences(context),
            cache = CacheProvider(java.io.File(context.filesDir, "catalogue.json")),
            deviceModel = ValueSupplier { Build.MODEL },
            clock = AccountClock.SYSTEM,
            context = context,
            notifier = accessGuard,
            activities = activityProbe,
        ).also { store ->
            appScope.launch {
                store.catalogue.filterNotNull().collect {
                    catalogStore.load(it.bootstrap)
                    val quota = it.bootstrap.quota
                    SwitchSupplier(quotaClock, quota?.rollsAt ?: "", quota != null, 4).invoke()
                }
            }
        }
    }

    /**
     * Home's quota clock, keyed by the installed bootstrap quota's roll-over time (each install sets it,
     * SwitchSupplier kind 4): a quota whose roll-over time is not known has the bootstrap read once more.
     */
    @JvmField
    val quotaClock = KeyChangeTracker("", { Instant.now() }) { appScope.launch { runCatching { accountStore.value.loadAccount() } } }

    // The sign-in screen's resend cooldowns (sign-in mail, password reset), kept here so a view
    // model made again still counts down from earlier use; the activity's factory hands them to
    // LoginViewModel with the account store.
    @JvmField
    val loginCooldown = Cooldown(60)

    @JvmField
    val resetCooldown = Cooldown(60)

    @JvmField
    val engineRegistry = EngineRegistry()

    /** The servers of the account's bootstrap; the account part loads each catalogue it installs. */
    @JvmField
    val catalogStore = CatalogStore()

    @JvmField
    val selectionStore = SelectionStore(catalogStore)

    @JvmField
    val overrideStore = OverrideStore()

    @JvmField
    val configService = ConfigService(ConfigLoader())

    @JvmField
    val connectionContainer = ConnectionContainer()

    /** The servers' measured latency, kept across runs (latency.json); each probe sweep is recorded here. */
    @JvmField
    val latencyStore: Lazy<LatencyRepository> = lazy {
        LatencyRepository(JsonStores.open(context, "latency.json", LatencyHistory.serializer(), LatencyHistory()))
    }

    /** The latency prober of the server list: one probe at a time, on the engine's command socket. */
    @JvmField
    val prober: Lazy<LatencyProber> = lazy { LatencyProber(context, configService, latencyStore.value) }

    /** Whether a network is there: the system's default network as its callback reports it (there until it is lost). */
    @JvmField
    val linkState = MutableStateFlow<Any?>(true)

    init {
        context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                linkState.value = true
            }

            override fun onLost(network: Network) {
                linkState.value = false
            }
        })
    }

    /** The system's always-on VPN for this app: the VPN service arms it when it finds always-on or lockdown set. */
    @JvmField
    val alwaysOn = AlwaysOnController { false }

    /** The tunnel as the service publishes it, in the home screen's terms. */
    @JvmField
    val tunnelStates: Flow<TunnelState> = TunnelStatus.state.map { status ->
        when (status) {
            TunnelStatus.Starting -> TunnelStarting
            TunnelStatus.Stopping -> TunnelStopping
            TunnelUp -> TunnelUp
            is TunnelStatus.Failed -> TunnelFailed(status.reason.toString())
            else -> TunnelIdle
        }
    }

    init {
        // the engine's runs learn of the tunnel the service brings up or loses
        appScope.launch { tunnelStates.collect { engineRegistry.onTunnel(it) } }
        // When a quota_grace push's grace runs out (timed on the main thread) the tunnel is stopped as Home's
        // switch stops it, and the bootstrap is read again: its quota says whether the account may connect.
        appScope.launch(Dispatchers.Main) {
            quotaGraceUntil.filterNotNull().collectLatest { until ->
                delay(until - System.currentTimeMillis())
                val manager = connectionManager.value
                if (manager.uiState.value.connection.isOn) {
                    manager.disconnectNow()
                    manager.markStopped()
                }
                appScope.launch { runCatching { accountStore.value.loadAccount() } }
            }
        }
    }

    /** The VPN service as the home screen drives it: started with a built config, stopped by its stop action. */
    @JvmField
    val tunnelController = TunnelController(object : TunnelBackend {
        override val states = tunnelStates

        override fun canStart(session: VpnSession): Boolean = accessGuard.isCurrent(session)

        override fun stop(startFollows: Boolean) {
            val stop = serviceIntent("com.lanbemex.vpn.STOP")
            // A switch's stop is fenced below the run it ends: the service stops that run's engine
            // but keeps its block until the start that follows raises its own.
            if (startFollows) stop.putExtra("stop_fence", (synchronized(tunnelRuns.lock) { tunnelRuns.sequence } - 1).toString())
            context.startService(stop)
        }
    }) { false }

    private fun serviceIntent(action: String): Intent = serviceIntent(context, action)

    /** Hands a ready start's config to the VPN service. */
    fun startTunnel(start: Any?): Any? {
        val ready = start as? ReadyStart ?: return false
        engineRegistry.startSubmitted()
        context.startForegroundService(startIntent(context, "com.lanbemex.vpn.START", ready.config))
        return true
    }

    /**
     * Automatic connection for the signed-in account: the coordinator's plan (the catalog refreshed
     * from the account's bootstrap, the API's recommendation, the account's failed attempts, the
     * core's policy) carried out through the home connection.
     */
    @JvmField
    val autoConnect = AutoConnectRunner({
        AutoConnectCoordinator(
            accountStore.value,
            ConnectionHistory(api.value, selectionStore.selection),
            ProfileSource(catalogStore.catalog),
            ConnectionPolicy(),
            AutoConnectTelemetry(api.value),
            appScope,
            refreshProfiles = {
                val account = accountStore.value.autoConnectAccount()
                // without a fresh bootstrap the servers already known are used
                if (account != null) runCatching { catalogStore.load(api.value.fetchBootstrap(account.accessToken)) }
            },
            // no real-domain QA opt-in in this build
            suspendGate = { false }
        )
    }) { accountStore.value.autoConnectAccount() }

    /**
     * The user's proxy subscription (Home's subscription section): the server directory imports the settings'
     * subscription URL (an https address, its share links parsed by the core), whose servers join the catalog.
     */
    @JvmField
    val subscriptions: Lazy<SubscriptionStore> = lazy {
        val profile = object : DataStoreApi<Any?> {
            override val data = MutableStateFlow<Any?>(null)

            override suspend fun update(transform: suspend (Any?) -> Any?): Any? = transform(data.value).also { data.value = it }
        }
        // a subscription line names its servers' https address itself
        val https = FetchFunctionAdapter(object : Fetcher {
            override suspend fun fetch(target: String): Result<ProfileLink> {
                val uri = runCatching { java.net.URI(target) }.getOrNull()
                return if (uri?.scheme == "https" && uri.host != null) Result.success(ProfileLink(target, null))
                else Result.failure(IllegalArgumentException("not an https address: $target"))
            }
        })
        val directory = ServerDirectory(https, configService, profile, Resolver { settings.value.data.value.subscriptionUrl })
        SubscriptionStore(settings.value, directory, catalogStore, appScope)
    }

    /** The connection's phase as Home shows it, kept from the home view model's state once it is made. */
    @JvmField val statusState = MutableStateFlow(ConnectionPhase.NotConnected)

    /** The home view model (MainActivity's tunnel controller): connect, disconnect, proof and recovery. */
    @JvmField
    val connectionManager: Lazy<ConnectionManager> = lazy {
        val clock = MonotonicClock
        ConnectionManager(
            accessGuard = accessGuard,
            serverDirectory = catalogStore,
            syncRepository = selectionStore,
            configService = configService,
            connectionContainer = connectionContainer,
            linkState = linkState,
            configApi = configService,
            fetchAccount = { runCatching { AccountInfo.of(api.value.fetchAccount(null)) } },
            // no routing part waits for the tunnel's routes yet
            setTunnelEnabled = { true },
            tunnelStates = tunnelStates,
            peerProofs = MutableStateFlow(PeerProof.EMPTY),
            networkStates = linkState,
            tunnelController = tunnelController,
            reportAction = { null },
            submitAction = { start -> startTunnel(start) },
            // the proof reads the tunnel as the engine registry saw it, which knows an earlier run's failure
            proofService = ApiProofService(api.value, engineRegistry.tunnelStates.filterNotNull(), clock, engineRegistry::isStale),
            alwaysOn = alwaysOn,
            awaitAdmission = { engineRegistry.current.first { it?.run?.isLive() != true } },
            sessionStates = accessGuard.state,
            hasConsent = { VpnService.prepare(context) == null },
            onRulesFirstStarted = {},
            engineRegistry = engineRegistry,
            peerMonitor = PeerMonitor(),
            linkEvents = linkState,
            accountFlags = flowOf(null),
            overrideStore = overrideStore,
            subscriptionFlow = subscriptions.value.state,
            hasVpnPermission = { VpnService.prepare(context) == null },
            // a start checks the account first; the store fetches it when not yet known
            signInCheck = { accountStore.value.ensureAccountReady() },
            // after a failed proof, the API's connectivity check is waited for (a proof period at most)
            awaitHealthProof = {
                withTimeoutOrNull(ProofMonitor.PERIOD) {
                    while (!runCatching { api.value.checkConnectivity() }.getOrDefault(false)) delay(5000L)
                    true
                } ?: false
            },
            wakeState = MutableStateFlow(null),
            wakeAction = { null },
            autoConnect = autoConnect,
            traffic = trafficClient.getTraffic()
        ).also { manager ->
            appScope.launch { manager.uiState.collect { statusState.value = it.connection.phase } }
            // a tunnel gone into recovery is started again for its route once the API answers (the health proof)
            appScope.launch(Dispatchers.Main) {
                manager.supervisor?.status?.collectLatest { status ->
                    if (status.phase == TunnelPhase.Recovering && withContext(Dispatchers.IO) { manager.awaitHealthProof() }) {
                        val request = manager.currentRequest.get() ?: return@collectLatest
                        manager.tryRecover(RecoveryHandle(request.route.id, request.route)) { linkState.value == true }
                    }
                }
            }
        }
    }

    /** The speed test's runs (SpeedHistoryEntry), newest last; kept for the app's life, not on disk. */
    val speedHistory = MutableStateFlow<Any?>(emptyList<Any?>())

    /**
     * The speed test's view model (MainActivity's factory kind 5): runs over its own HTTP client, through the
     * VPN while the tunnel is up; the servers, catalog revision and latency are the catalog's and the latency
     * store's; a finished run goes into speedHistory, reloading clears it; a server picked goes to the home
     * connection, as the server list's pick does.
     */
    fun speedTestViewModel(): SpeedTestViewModel {
        val client = OkHttpClient()
        return SpeedTestViewModel(
            SpeedTestRunProvider.of(SpeedTester(client), client),
            tunnelStates.map { it == TunnelUp },
            catalogStore.catalog.map { it.servers },
            catalogStore.catalog.map { it.catalogId },
            latencyStore.value.history.map { it.delays },
            speedHistory,
            object : ThreeArgHandler {
                override fun invoke(startedAt: Any?, entry: Any?, continuation: Any?): Any? {
                    speedHistory.value = (speedHistory.value as List<*>) + entry
                    return Unit
                }
            },
            object : TimestampSource {
                override fun invoke(): Any? = System.currentTimeMillis()
            },
            object : OneArgHandler {
                override fun invoke(continuation: Any?): Any? {
                    speedHistory.value = emptyList<Any?>()
                    return Unit
                }
            },
            object : TwoArgHandler {
                override fun invoke(id: Any?, continuation: Any?): Any? = connectionManager.value.connectTo(id as String)
            },
            // the server may be changed while the tunnel is not starting or stopping
            tunnelStates.map { it != TunnelStarting && it != TunnelStopping },
        )
    }

    /**
     * The server list's view model (MainActivity's accountViewModel): the catalog's servers with the
     * settings' favourites and picked server, their latency as the latency store keeps it, probed by
     * the container's prober, while VPN access is open; a server picked goes to the home connection.
     */
    fun accountViewModel(): AccountViewModel {
        val model = AccountViewModel(
            catalogStore, settings.value, latencyStore.value, AutoConnectTelemetry(api.value), null, prober.value, null,
            // no part of this build sends the list account events
            emptyFlow(), accessGuard.state, null
        )
        model.viewModelScope.launch {
            model.serverState.filterNotNull().collect { connectionManager.value.connectTo(it.name) }
        }
        return model
    }

    /**
     * The auto-test's view model (MainActivity's eventViewModel): a run connects through the servers
     * offered for the selection one by one; the home connection carries out its commands.
     */
    fun proxyConnectionService(): ProxyConnectionService {
        val tunnelJob = SupervisorJob()
        val service = ProxyConnectionService(
            catalogStore.catalog,
            selectionStore.selection,
            tunnelStates.stateIn(CoroutineScope(tunnelJob + Dispatchers.Default), SharingStarted.Eagerly, TunnelIdle),
            null,
            object : ConnectionListener {},
            // results: the candidates whose tunnel held, fastest first, then the others
            SessionStateFactory { snapshot, _ -> snapshot.state.history.sortedWith(compareBy({ !it.reachable }, { it.millis })) },
            null,
            accessGuard,
            Clock { System.currentTimeMillis() },
            // a run that ends early brings the connection back when it was on
            { connectionManager.value.uiState.value.connection.isOn },
            StateHolder(MutableStateFlow(null)),
        )
        service.viewModelScope.coroutineContext[Job]?.invokeOnCompletion { tunnelJob.cancel() }
        service.viewModelScope.launch {
            service.eventSender.collect { command ->
                val manager = connectionManager.value
                when (command) {
                    is ConnectRequest -> manager.connectFromAutoTest(command)
                    is StopCommand -> {
                        manager.disconnectNow()
                        command.done.complete(Unit)
                    }
                }
            }
        }
        return service
    }

    companion object {
        /** An intent for the VPN service. */
        @JvmStatic
        fun serviceIntent(context: Context, action: String): Intent =
            Intent(action).setComponent(ComponentName(context, "com.lanbemex.vpn.tunnel.LanbeMexService"))

        /** A start of the VPN service with the config it is to run (the service reads the "config" extra). */
        @JvmStatic
        fun startIntent(context: Context, action: String, config: String?): Intent =
            serviceIntent(context, action).putExtra("config", config)
    }
}
