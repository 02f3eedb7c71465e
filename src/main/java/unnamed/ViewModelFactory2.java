/*
 * Builds one of four view models for ViewModelProvider, chosen by the kind given at construction,
 * without reading the requested class. Kinds 0, 1 and 2 read their collaborators from an
 * AppContainer passed as owner, forcing its lazy fields as needed, wrap selected methods as bound
 * function references, and take a DataStream as dependency. Every other kind treats owner as a
 * Context and dependency as an AccountSyncManager, and builds a password recovery model over two
 * preference-backed values.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanbemex.vpn.probe.LatencyProber;
import com.lanbemex.vpn.status.TrafficClient;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    /**
     * Picks the branch in create: 0 builds a ConnectionManager, 1 an AccountViewModel, 2 a
     * SpeedTestViewModel, and any other value a PasswordRecoveryModel.
     */
    public final int kind;
    /**
     * owner and dependency are untyped and are cast inside create, so a value of the wrong type
     * fails there with ClassCastException rather than at construction.
     */
    public final Object owner;
    public final Object dependency;

    public ViewModelFactory2(int kind, Object owner, Object dependency) {
        this.kind = kind;
        this.owner = owner;
        this.dependency = dependency;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        int kind = this.kind;
        Object dependency = this.dependency;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                AppContainer container = (AppContainer) owner;
                // Everything is resolved in order before the constructor call, so a failure in any
                // accessor aborts create before a model exists; tunnelState() is read again below
                // for its routing flow.
                StatusFeed status = container.tunnelState().status;
                ServerRepository servers = container.servers();
                LocationRepository locations = container.locations();
                // getValue on a Kotlin Lazy creates the value on first access and returns that
                // same value afterwards, so the first create call may be what builds these
                // services.
                QuotaTracker quota = (QuotaTracker) container.quota.getValue();
                SpeedHistoryStore speedHistory = container.speedHistory();
                SettingsStore settings = (SettingsStore) container.settings.getValue();
                TaskScheduler scheduler = container.scheduler;
                RemoteFetcher fetcher = (RemoteFetcher) container.fetcher.getValue();
                // Each reference binds the instance fetched here and names the method with its JVM
                // signature; the first argument is the parameter count of that signature,
                // continuation included, so fetch() gets 1 and awaitRouting(boolean) gets 2.
                SuspendRef fetchRef = new SuspendRef(1, fetcher, RemoteFetcher.class, "fetch",
                        "fetch-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22);
                RoutingMonitor routingMonitor = (RoutingMonitor) container.routingMonitor.getValue();
                StartQueryMethod awaitRoutingRef = new StartQueryMethod(2, routingMonitor, RoutingMonitor.class,
                        "awaitRouting", "awaitRouting(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 13);
                // The factory's dependency is this model's DataStream; kinds 1 and 2 take theirs
                // the same way.
                DataStream stream = (DataStream) dependency;
                TrafficStream traffic = ((TrafficClient) container.trafficClient.getValue()).getTraffic();
                MutableStateFlow accountState = container.accountState;
                EventLogger eventLogger = (EventLogger) container.eventLogger.getValue();
                SuspendRef captureRef = new SuspendRef(1, container, AppContainer.class, "captureRoutingQaBeforeimage",
                        "captureRoutingQaBeforeimage$app(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                        23);
                VpnPreparer vpnPreparer = (VpnPreparer) container.vpnPreparer.getValue();
                StartQueryMethod prepareRef = new StartQueryMethod(2, vpnPreparer, VpnPreparer.class, "prepare",
                        "prepare(Lcom/lanbemex/vpn/tunnel/VpnStartAuthorization;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 14);
                StatusReporter statusReporter = (StatusReporter) container.statusReporter.getValue();
                SessionTimer sessionTimer = (SessionTimer) container.sessionTimer.getValue();
                SettingsApplier applier = container.applier();
                SuspendRef awaitAppliedRef = new SuspendRef(1, applier, SettingsApplier.class, "awaitApplySettled",
                        "awaitApplySettled(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24);
                MutableStateFlow applyState = container.applier().applyState;
                ContainerAction action = new ContainerAction(container, 27);
                SettingsApplier failureApplier = container.applier();
                FunctionRef clearFailureRef = new FunctionRef(0, failureApplier, SettingsApplier.class,
                        "clearAutoApplyFailure", "clearAutoApplyFailure()V", 0, 29);
                AppScope appScope = container.appScope;
                RouteDefaults defaults = RouteDefaults.INSTANCE;
                DefaultValueLambda defaultValue = new DefaultValueLambda(0);
                DataStream networkState = (DataStream) container.networkState.getValue();
                MutableStateFlow routing = container.tunnelState().routing;
                ConnectivityMonitor connectivity = container.connectivity;
                MutableStateFlow consentGranted = container.consent.granted;
                FunctionRef consentRef = new FunctionRef(0, container, AppContainer.class, "vpnConsentGranted",
                        "vpnConsentGranted$app()Z", 0, 28);
                HttpResponseBufferWrapper wrapper = new HttpResponseBufferWrapper(container, null, 2);
                SuspendRef reachableRef = new SuspendRef(1, container, AppContainer.class, "controlPlaneReachable",
                        "controlPlaneReachable$app(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 20);
                BootstrapConfig bootstrap = container.bootstrap;
                BooleanSetting autoStart = (BooleanSetting) container.autoStartSetting.getValue();
                // set(Z)V has one boolean parameter and no continuation, which again gives a count
                // of 1.
                SuspendRef setRef = new SuspendRef(1, autoStart, BooleanSetting.class, "set", "set(Z)V", 0, 21);
                // Every argument is positional and several share a type, such as the four
                // MutableStateFlow values and the two DataStream values, so swapping two of them
                // still compiles but wires the wrong state; the order must follow
                // ConnectionManager's constructor.
                return new ConnectionManager(status, servers, locations, quota, speedHistory, settings, scheduler,
                        fetchRef, awaitRoutingRef, stream, traffic, accountState, eventLogger, captureRef, prepareRef,
                        statusReporter, sessionTimer, awaitAppliedRef, applyState, action, clearFailureRef, appScope,
                        defaultValue, networkState, routing, connectivity, consentGranted, consentRef, wrapper,
                        reachableRef, bootstrap, setRef);
            }
            case 1: {
                AppContainer container = (AppContainer) owner;
                ServerRepository servers = container.servers();
                LocationRepository locations = container.locations();
                QuotaTracker quota = (QuotaTracker) container.quota.getValue();
                SettingsStore settings = (SettingsStore) container.settings.getValue();
                HttpResponseBufferWrapper wrapper = new HttpResponseBufferWrapper(container, null, 3);
                // The prober Lazy is read twice, and since a Lazy returns one value, run and
                // runStreaming are bound to the same LatencyProber.
                kotlin.Lazy proberLazy = container.prober;
                LatencyProber prober = (LatencyProber) proberLazy.getValue();
                StartQueryMethod runRef = new StartQueryMethod(2, prober, LatencyProber.class, "run",
                        "run(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 20);
                LatencyProber streamingProber = (LatencyProber) proberLazy.getValue();
                // runStreaming takes a list, a callback and a continuation, giving the count 3.
                ProtocolLineReader runStreamingRef = new ProtocolLineReader(3, streamingProber, LatencyProber.class,
                        "runStreaming",
                        "runStreaming(Ljava/util/List;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 4);
                DataStream stream = (DataStream) dependency;
                MutableStateFlow accountState = container.accountState;
                ConnectivityMonitor connectivity = container.connectivity;
                return new AccountViewModel(servers, locations, quota, settings, wrapper, runRef, runStreamingRef,
                        stream, accountState, connectivity);
            }
            case 2: {
                AppContainer container = (AppContainer) owner;
                SpeedTestRunner runner = (SpeedTestRunner) container.speedTestRunner.getValue();
                FlowRef runRef = new FlowRef(0, runner, SpeedTestRunner.class, "run",
                        "run()Lkotlinx/coroutines/flow/Flow;", 0, 24);
                DataStream stream = (DataStream) dependency;
                DataStream selection = container.servers().selection;
                DataStream current = container.locations().current;
                MutableStateFlow online = container.connectivity.online;
                StateMergeLambda merge = new StateMergeLambda(container, null, 1);
                // The reconciler is given the current location stream, the online flow and the
                // merge lambda built from the container.
                SpeedTestReconciler reconciler = new SpeedTestReconciler(current, online, merge, 0);
                DataStream quotaState = ((QuotaTracker) container.quota.getValue()).state;
                DataStream entries = container.speedHistory().entries;
                SpeedHistoryStore history = container.speedHistory();
                // record takes a long, an entry and a continuation, so its count is 3.
                ProtocolLineReader recordRef = new ProtocolLineReader(3, history, SpeedHistoryStore.class, "record",
                        "record(JLcom/lanbemex/vpn/data/model/SpeedHistoryEntry;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 5);
                ContainerAction action = new ContainerAction(container, 28);
                SpeedHistoryStore clearHistory = container.speedHistory();
                // clear takes only a continuation, so its count is 1.
                ByteTransformCollector clearRef = new ByteTransformCollector(1, clearHistory, SpeedHistoryStore.class,
                        "clear", "clear(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1);
                LocationRepository locations = container.locations();
                StartQueryMethod selectRef = new StartQueryMethod(2, locations, LocationRepository.class, "select",
                        "select(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 21);
                MutableStateFlow accountState = container.accountState;
                return new SpeedTestViewModel(runRef, stream, selection, reconciler, quotaState, entries, recordRef,
                        action, clearRef, selectRef, accountState);
            }
            default: {
                // Mode 0 is Context.MODE_PRIVATE; the file is opened through the application
                // context of the Context passed as owner.
                SharedPreferences sharedPreferences = ((Context) owner).getApplicationContext()
                        .getSharedPreferences("password_recovery", 0);
                AccountSyncManager syncManager = (AccountSyncManager) dependency;
                // Each PrefProperty pairs a DispatchTask and a TaggedInvoker over the same
                // preferences, and the key has to be the same in both halves of a pair because
                // each half is bound to it separately.
                DispatchTask resendTask = new DispatchTask(5, sharedPreferences, "resend_after");
                TaggedInvoker resendInvoker = new TaggedInvoker(3, sharedPreferences, "resend_after");
                PrefProperty resendAfter = new PrefProperty(resendTask, resendInvoker, 1);
                // The verification timer uses its own key, so it is stored apart from the plain
                // resend timer.
                DispatchTask verificationTask = new DispatchTask(5, sharedPreferences, "verification_resend_after");
                TaggedInvoker verificationInvoker = new TaggedInvoker(3, sharedPreferences, "verification_resend_after");
                PrefProperty verificationResendAfter = new PrefProperty(verificationTask, verificationInvoker, 1);
                return new PasswordRecoveryModel(syncManager, resendAfter, verificationResendAfter);
            }
        }
    }
}
