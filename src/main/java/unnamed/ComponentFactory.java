/*
 * Each call to invoke builds or reads one dependency of an AppContainer, and the branch is chosen
 * by the index fixed at construction, so one instance always takes the same branch. Most branches
 * allocate a new object on every call and take shared collaborators such as the HTTP clients, the
 * cache store and the API client from the owner. The factory keeps no state beyond owner and
 * index. Some branches return values read from state flows at call time, so their result can
 * change between calls. Case 16 nests a second factory for index 21, so factories can feed one
 * another.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Creates the container's components on demand, selected by index.
public final class ComponentFactory implements Function0 {
    /**
     * Branch selector read by invoke. Values 0 to 27 have their own cases, and any other value,
     * including a negative one, falls to the clock lookup in the default branch.
     */
    public final int index;
    /**
     * Container that supplies the context and the shared collaborators that the branches read.
     */
    public final AppContainer owner;

    /**
     * The arguments come owner first and index second, unlike the field order; case 16 follows
     * this order when it builds new ComponentFactory(owner, 21).
     */
    public ComponentFactory(final AppContainer owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * The return type is Object, so callers cast the result to the type of their branch, for
     * example a Boolean for 20, 21 and 27 and an OkHttpClient for 5.
     */
    @Override
    public final Object invoke() {
        final int index = this.index;
        final AppContainer owner = this.owner;
        switch (index) {
            case 27: {
                // The ready flag is read when invoke runs and is not cached here, so two calls can
                // return different values as the cache store's flow changes.
                final Boolean value = (Boolean) ((StateFlowImpl) owner.cacheStore().readyState.stateFlow).getValue();
                return value;
            }
            case 26: {
                // Returns the state field of the connection snapshot that the container's state
                // holder currently emits.
                return ((ConnectionSnapshot) ((StateFlowImpl) owner.stateContainer.stateHolder.stateFlow).getValue()).state;
            }
            case 25: {
                // The repository and local settings are taken through the owner's getValue
                // holders, not built here. The ContainerAction wrapper and the FlowDependencies
                // object are new on each call.
                return new SettingsController((SettingsRepository) owner.settingsRepository.getValue(), (LocalSettings) owner.localSettings.getValue(), owner.activityTracker(), new FlowDependencies(28), new ContainerAction(owner, 0));
            }
            case 24: {
                final Object adCompanion = AdConfigLoader.Companion;
                final Context context = owner.context;
                final ApiServiceImpl mobileApiClient = (ApiServiceImpl) owner.mobileApiClient.getValue();
                new SuspendLambdaDispatcher(1, mobileApiClient, ApiServiceImpl.class, "adConfigurationURL", "adConfigurationURL(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7);
                new AdRequestOptions();
                final Object signedCompanion = SignedConfigStore.Companion;
                context.getSharedPreferences("signed_ad_configuration", 0);
                new AdCounter(12);
                new AdCounter(12);
                ComposeStatics.d(new LazyFactory(23));
                new AdTimestamp(0L);
                final AdConfigLambda adConfigLambda = AdConfigLambda.INSTANCE;
                new FlowDependencies(9);
                // Only the loader is returned, and each call returns a new AdConfigLoader.
                final AdConfigLoader adConfigLoader = new AdConfigLoader();
                new SessionMarker();
                return adConfigLoader;
            }
            case 23: {
                final Object storeCompanion = StoreCallback.Companion;
                owner.activityTracker();
                // The repository wraps a new StoreCallback and the owner's local settings, read
                // through the same holder that case 25 uses.
                return new SettingsRepository(new StoreCallback(13), (LocalSettings) owner.localSettings.getValue());
            }
            case 22: {
                // A new LocalSettings bound to the container's context on each call.
                return new LocalSettings(owner.context);
            }
            case 21: {
                // Same pattern as case 27, but it reads the enabled flag. Case 16 reaches this
                // branch through a nested factory, so the flag is read again on each use.
                final Boolean value = (Boolean) ((StateFlowImpl) owner.cacheStore().enabledState.stateFlow).getValue();
                return value;
            }
            case 20: {
                // True when the activity tracker reports a ready activity and false when it
                // returns null. The boolean is boxed to fit the Object return type.
                return owner.activityTracker().findReadyActivity() != null;
            }
            case 19: {
                // The registry is built from the system ConnectivityManager and the owner's
                // connection lifecycle. Case 5 reads it back through owner.serviceRegistry to
                // build its socket factory.
                return new ServiceRegistry(owner.context.getSystemService(ConnectivityManager.class), owner.connectionLifecycle);
            }
            case 18: {
                final Context context = owner.context;
                final DraftStorageConfig draftStorageConfig = DraftStorage.DEFAULT;
                final File filesDir = context.getFilesDir();
                // The draft file is routing-draft.json in the app's private files directory, and
                // the same File is handed to both the store and its FileLambda.
                final File file = new File(filesDir, "routing-draft.json");
                final FileStore fileStore = DraftStoreFactory.INSTANCE.create(file, new FileLambda(file, 1));
                final TaggedHolder taggedHolder = new TaggedHolder(fileStore);
                final PageSource pageSource = (PageSource) owner.pageSource.getValue();
                final CacheStore cacheStore = owner.cacheStore();
                return new RoutingDraftStore(taggedHolder, pageSource, cacheStore);
            }
            case 17: {
                return new PageSource(owner.context);
            }
            case 16: {
                // The controller is wired to a suspend call of savedRoutingPolicy on the owner, a
                // nested factory for index 21, the cache store's apply suspend function, a
                // ContainerAction tagged 2, and clearAutoApplyFailure on the cache store.
                return new RoutingApplyController(new SuspendLambdaDispatcher(1, owner, AppContainer.class, "savedRoutingPolicy", "savedRoutingPolicy(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11), new ComponentFactory(owner, 21), new SuspendLambdaDispatcher(1, owner.cacheStore(), CacheStore.class, "apply", "apply-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 12), new ContainerAction(owner, 2), new ReferenceInvoker(0, owner.cacheStore(), CacheStore.class, "clearAutoApplyFailure", "clearAutoApplyFailure()V", 0, 16));
            }
            case 15: {
                // Builds a new CacheStore over the owner's cache source on each call, while the
                // other branches reach the cache store through owner.cacheStore().
                return new CacheStore(owner.cacheSource);
            }
            case 14: {
                final Context context = owner.context;
                // The state object is created before ComponentBase.initialize runs with the
                // context. If initialize throws, the exception propagates and no state is
                // returned.
                final StartupState startupState = new StartupState();
                ComponentBase.initialize(context);
                return startupState;
            }
            case 13: {
                // Combines the owner's server directory and sync repository.
                return new DirectorySync(owner.serverDirectory(), owner.syncRepository());
            }
            case 12: {
                final Object leaseCompanion = ProofLeaseSource.Companion;
                final ConnectivityManager connectivityManager = owner.context.getSystemService(ConnectivityManager.class);
                final Route route = new Route(2, connectivityManager);
                final NetworkScope networkScope = owner.networkScope;
                final ReadonlyStateFlow dispatcher = s76.c;
                final ContinuityLambda continuityLambda = ContinuityLambda.INSTANCE;
                final ConnectionLifecycle connectionLifecycle = owner.connectionLifecycle;
                final ReferenceInvoker continuityReference = new ReferenceInvoker(0, connectionLifecycle, ConnectionLifecycle.class, "continuity", "continuity()Lcom/lanbemex/vpn/tunnel/RetainedVpnInterface$Continuity;", 0, 12);
                // The lease source gets the route, the owner's network scope, the flow held in
                // s76.c, and a reference object naming ConnectionLifecycle.continuity.
                final ProofLeaseSource proofLeaseSource = new ProofLeaseSource(route, networkScope, dispatcher, continuityReference);
                final Object probeCompanion = ProofProbe.Companion;
                final ProbeLambda probeLambda = ProbeLambda.INSTANCE;
                final NetworkFactory networkFactory = (NetworkFactory) owner.networkFactory.getValue();
                final ProofListener proofListener = owner.proofListener;
                final ApiServiceImpl mobileApiClient = (ApiServiceImpl) owner.mobileApiClient.getValue();
                final ReferenceInvoker originsReference = new ReferenceInvoker(0, mobileApiClient, ApiServiceImpl.class, "tunnelProofOrigins", "tunnelProofOrigins$app()Ljava/util/List;", 0, 13);
                // The probe is handed a reference object naming tunnelProofOrigins on the API
                // client, not a list of origins taken at build time.
                final ProofProbe proofProbe = new ProofProbe(networkFactory, proofListener, originsReference);
                final LeaseLambda leaseLambda = new LeaseLambda(proofLeaseSource, null);
                final SuspendReference checkReference = new SuspendReference(4, 0, ProofProbe.class, proofProbe, "connectivityCheck", "connectivityCheck(Lcom/lanbemex/vpn/net/ConnectivityProofLease;JZLkotlin/coroutines/Continuation;)Ljava/lang/Object;");
                // The prober receives a lease lambda over the lease source and a suspend reference
                // that names ProofProbe.connectivityCheck on this probe.
                return new ConnectivityProber(leaseLambda, checkReference);
            }
            case 11: {
                final UnderlyingNetworkMonitor instance = UnderlyingNetworkMonitor.INSTANCE;
                final Object systemService = owner.context.getSystemService(ConnectivityManager.class);
                final ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                return qx.C(qx.o(new SuspendLambdaImpl(connectivityManager, null, 9)));
            }
            case 10: {
                final Object hookCompanion = RoutingQaHook.Companion;
                final File filesDir2 = owner.context.getFilesDir();
                new File(filesDir2, "routing-qa-peer-v17-beforeimage.json");
                new File(filesDir2, "routing-qa-peer-v17-restore-request.json");
                new File(filesDir2, "routing-qa-peer-v17-restore-claim.json");
                new File(filesDir2, "routing-qa-peer-v17-restore-result.json");
                new File(filesDir2, "routing-qa-peer-v17-restore-replay-result.json");
                owner.syncRepository();
                final RoutingQaHook routingQaHook = new RoutingQaHook(4);
                new SessionMarker();
                return routingQaHook;
            }
            case 9: {
                final ApiServiceImpl mobileApiClient = (ApiServiceImpl) owner.mobileApiClient.getValue();
                final Object guardCompanion = Guard.Companion;
                final Context context = owner.context;
                final Guard guard = new Guard(context, 2);
                final ServerDirectory serverDirectory = owner.serverDirectory();
                final SyncRepository syncRepository = owner.syncRepository();
                final AccountStore accountStore = (AccountStore) owner.accountStore.getValue();
                final ClockSource clockSource = owner.clockSource();
                final ConnectionContainer connectionContainer = owner.connectionContainer;
                // The holder is filled field by field after construction, so every dependency is
                // set before AccountSyncManager receives it. The application context is stored,
                // not the owner's context itself.
                final DispatcherHolder dispatcherHolder = new DispatcherHolder();
                dispatcherHolder.serverDirectory = serverDirectory;
                dispatcherHolder.syncRepository = syncRepository;
                dispatcherHolder.accountStore = accountStore;
                dispatcherHolder.clockSource = clockSource;
                dispatcherHolder.connectionContainer = connectionContainer;
                dispatcherHolder.applicationContext = context.getApplicationContext();
                final SyncCallback syncCallback = new SyncCallback(0);
                final FlowDependencies flowDependencies = new FlowDependencies(26);
                final LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(7);
                return new AccountSyncManager(mobileApiClient, guard, dispatcherHolder, flowDependencies, syncCallback, lambdaDispatcher);
            }
            case 8: {
                final ApiServiceImpl mobileApiClient = (ApiServiceImpl) owner.mobileApiClient.getValue();
                final okhttp3.HttpUrl activeOrigin = mobileApiClient.activeOrigin;
                // activeOrigin goes into the first list only when initialOrigins contains it;
                // otherwise null is passed in its place before that list is combined with
                // initialOrigins.
                final Iterable iterable = (Iterable) CollectionFunctions.e1(CollectionFunctions.i1(CollectionFunctions.U0((Collection) StringResourceHelpers.Q(mobileApiClient.initialOrigins.contains(activeOrigin) ? activeOrigin : null), (Iterable) mobileApiClient.initialOrigins)));
                final int capacity = za3.V(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // The initial map capacity has a floor of 16. A computed capacity of 5 gives 16,
                // and one of 40 stays 40.
                final int initialCapacity = capacity < 16 ? 16 : capacity;
                final LinkedHashMap linkedHashMap = new LinkedHashMap<>(initialCapacity);
                for (final okhttp3.HttpUrl origin : (Iterable<okhttp3.HttpUrl>) iterable) {
                    // Each origin adds one entry keyed by its d value. A repeated key overwrites
                    // the earlier value but keeps the first insertion position.
                    linkedHashMap.put(origin.d, origin.e);
                }
                final OriginsLambda originsLambda = OriginsLambda.INSTANCE;
                return new NetworkFactory(linkedHashMap);
            }
            case 7: {
                // The catalog cache lives in the SharedPreferences file myway-endpoints; mode 0 is
                // Context.MODE_PRIVATE.
                final SharedPreferences sharedPreferences = owner.context.getSharedPreferences("myway-endpoints", 0);
                final CatalogCachePrefs catalogCachePrefs = new CatalogCachePrefs(sharedPreferences);
                final okhttp3.OkHttpClient routedHttpClient = (okhttp3.OkHttpClient) owner.routedHttpClient.getValue();
                final okhttp3.OkHttpClient httpClient = owner.httpClient();
                final ReferenceInvoker readReference = new ReferenceInvoker(0, catalogCachePrefs, CatalogCachePrefs.class, "read", "read()Ljava/lang/String;", 0, 15);
                final SuspendLambdaDispatcher writeReference = new SuspendLambdaDispatcher(1, catalogCachePrefs, CatalogCachePrefs.class, "write", "write(Ljava/lang/String;)V", 0, 9);
                final Object responseKeys = ApiServiceImpl.RESPONSE_KEYS;
                final ClickHandlerFactory clickHandlerFactory = new ClickHandlerFactory(2);
                // The API client gets the routed HTTP client, the plain HTTP client, and read and
                // write references onto the preference-backed catalog cache.
                return new ApiServiceImpl(routedHttpClient, readReference, writeReference, clickHandlerFactory, httpClient);
            }
            case 6: {
                return new ContextStore(owner.context);
            }
            case 5: {
                // The socket factory is given a reference object naming route() on the registry
                // from case 19, not a route taken now.
                final ServiceRegistry vpnSocketProvider = (ServiceRegistry) owner.serviceRegistry.getValue();
                final ReferenceInvoker referenceInvoker = new ReferenceInvoker(0, vpnSocketProvider, ServiceRegistry.class, "route", "route()Lcom/lanbemex/vpn/net/ControlPlaneRoute;", 0, 14);
                final VpnSocketFactory vpnSocketFactory = new VpnSocketFactory(referenceInvoker);
                // The builder starts from the owner's shared client, so the new client keeps the
                // other settings and swaps in the socket factory.
                final okhttp3.OkHttpClient.Builder builder = owner.httpClient().newBuilder();
                builder.d(vpnSocketFactory);
                // When the new factory differs from the builder's current l value, D is reset to
                // null before l is replaced; with the same factory, D is kept.
                if (vpnSocketFactory != builder.l) {
                    builder.D = null;
                }
                builder.l = vpnSocketFactory;
                builder.b = new dk6(0, 1L);
                // Returns a new OkHttpClient on each call. Cases 0 and 2 to 4 pass the owner's
                // client directly to their services.
                return new okhttp3.OkHttpClient(builder);
            }
            case 4: {
                // Cases 4, 3, 2 and 0 each wrap the owner's shared HTTP client in a new service
                // object.
                return new SpeedTester(owner.httpClient());
            }
            case 3: {
                return new EndpointChecker(owner.httpClient());
            }
            case 2: {
                return new CdnIpFetcher(owner.httpClient());
            }
            case 1: {
                final NetworkAvailability networkAvailability = (NetworkAvailability) owner.networkAvailability.getValue();
                try {
                    // apply writes working=false without waiting for the disk write, and the Unit
                    // result marks a branch that runs for its side effect.
                    networkAvailability.preferences.edit().putBoolean("working", false).apply();
                } catch (Throwable e) {
                    // Failing to persist the flag is ignored.
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                return new ApiService(owner.httpClient());
            }
            default: {
                // Reached for any index outside 0 to 27. It returns the value held in the clock
                // source's current reference at call time.
                return owner.clockSource().current.get();
            }
        }
    }
}
