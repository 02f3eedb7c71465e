/*
 * Packs many small deferred actions into one Supplier type. A constructor stores up to four
 * captured objects plus a kind code. invoke switches on that code, casts the objects to the types
 * that case expects, and runs the action. Cases cover UI state changes, account state persistence,
 * routing readiness checks, camera pipeline setup, sheet animation and foreground work. Most
 * return UnitResult.INSTANCE; some return a Boolean or a built object. Each kind must be paired
 * with objects of the matching types, or invoke throws ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.MyWayApplication;
import com.lanbemex.vpn.tunnel.BoxService;
import com.lanbemex.vpn.tunnel.LanbeMexService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import soldaren.CommandServer;

import mobile.PreparedRoutingPolicy;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class TaskDispatcher implements Supplier {
    // Selects which captured operation invoke() runs.
    public final int kind;
    /**
     * The four captured slots. Their meaning depends on kind, and the two typed constructors fill
     * them in a different order from the general one.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * General constructor: obj through obj4 go to first through fourth in order, and i selects the
     * case.
     */
    public TaskDispatcher(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes kind 18. dragState goes to second and regionState to third, matching the casts in case
     * 18.
     */
    public TaskDispatcher(Supplier supplier, RegionState regionState, DragState dragState, DragBounds dragBounds) {
        this.kind = 18;
        this.first = supplier;
        this.third = regionState;
        this.second = dragState;
        this.fourth = dragBounds;
    }

    /**
     * Fixes kind 20. The consumer goes to second and the event to first, matching case 20's casts.
     */
    public TaskDispatcher(Consumer consumer, RecoveryEvent recoveryEvent, RegionState regionState, RegionState regionState2) {
        this.kind = 20;
        this.second = consumer;
        this.first = recoveryEvent;
        this.third = regionState;
        this.fourth = regionState2;
    }

    @Override
    public final Object invoke() {
        // Unknown kinds fall through to default rather than failing.
        switch (this.kind) {
            case 0:
                LinkClient linkClient = (LinkClient) this.first;
                Consumer consumer = (Consumer) this.second;
                RegionState regionState = (RegionState) this.third;
                RegionState regionState2 = (RegionState) this.fourth;
                // Clears the third state before the fourth takes the link name. The same name is
                // then sent to the consumer as a NameAction.
                regionState.setValue(null);
                String str = linkClient.name;
                regionState2.setValue(str);
                consumer.invoke(new NameAction(str));
                return UnitResult.INSTANCE;
            case 1:
                AccountSettingsPresentation accountSettingsPresentation = (AccountSettingsPresentation) this.first;
                Supplier supplier = (Supplier) this.second;
                RegionState regionState3 = (RegionState) this.third;
                RegionState regionState4 = (RegionState) this.fourth;
                int i = AccountStatusScreens.DEFAULT_FLAGS;
                int iOrdinal = accountSettingsPresentation.planAction.ordinal();
                // Maps plan action ordinals 0 to 3 onto MANAGE_STORE, SHOW_DETAILS, OPEN_PREMIUM
                // and NONE. Any other ordinal gives null and ends in noWhenBranchMatched.
                PlanTarget planTarget = iOrdinal != 0 ? iOrdinal != 1 ? iOrdinal != 2 ? iOrdinal != 3 ? null : PlanTarget.NONE : PlanTarget.OPEN_PREMIUM : PlanTarget.SHOW_DETAILS : PlanTarget.MANAGE_STORE;
                if (planTarget == null) {
                    Preconditions.noWhenBranchMatched();
                    return null;
                }
                // Second switch is on PlanTarget's own ordinals: 0 runs the supplier, 1 sets the
                // third state true, 2 sets the fourth state true, 3 does nothing.
                int iOrdinal2 = planTarget.ordinal();
                if (iOrdinal2 == 0) {
                    supplier.invoke();
                } else if (iOrdinal2 == 1) {
                    regionState3.setValue(Boolean.TRUE);
                } else if (iOrdinal2 == 2) {
                    regionState4.setValue(Boolean.TRUE);
                } else if (iOrdinal2 != 3) {
                    Preconditions.noWhenBranchMatched();
                    return null;
                }
                return UnitResult.INSTANCE;
            case 2:
                PersistedAccountState previousState = (PersistedAccountState) this.first;
                AccountSyncManager accountSyncManager = (AccountSyncManager) this.second;
                StateStore stateStore = accountSyncManager.stateHolder;
                String str2 = (String) this.third;
                PersistedAccountState localAccountState = (PersistedAccountState) this.fourth;
                List clearMarker = CollectionsKt.emptyList();
                // Deletes the previous device login key first, if there was one. getClass on
                // crypto throws NullPointerException before the delete if crypto is null.
                String str3 = previousState.loginKeyRef;
                if (str3 != null) {
                    accountSyncManager.crypto.getClass();
                    accountSyncManager.crypto.deleteDeviceLoginKey(str3);
                }
                // With an id, the stored quick flows must be non-empty and contain an AuthCreator
                // with that id. The local state is then written with the epoch raised by one, the
                // empty list and the stored cleanup list. An empty list or no match fails the
                // requirement and writes nothing.
                if (str2 != null) {
                    PersistedAccountState sessionSnapshot = stateStore.read();
                    Object obj = sessionSnapshot.quickFlows;
                    boolean z = obj instanceof Collection;
                    if (!z || !((Collection) obj).isEmpty()) {
                        Iterator it = ((Iterable) obj).iterator();
                        while (it.hasNext()) {
                            if (Objects2.areEqual(((AuthCreator) it.next()).id, str2)) {
                                stateStore.write(PersistedAccountState.copy(localAccountState, null, null, null, null, null, null, null, null, null, null, null, null, null, sessionSnapshot.quickEpoch + 1, clearMarker, sessionSnapshot.quickCleanup, 16383));
                                return UnitResult.INSTANCE;
                            }
                        }
                        Preconditions.fail("Failed requirement.");
                        return null;
                    }
                    Preconditions.fail("Failed requirement.");
                    return null;
                }
                // Without an id, each stored quick flow is converted by prepareForStorage and
                // appended after the existing cleanup entries.
                PersistedAccountState sessionSnapshot2 = stateStore.read();
                Collection collection = (Collection) sessionSnapshot2.quickCleanup;
                Iterable iterable = (Iterable) sessionSnapshot2.quickFlows;
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList.add(AccountSyncManager.prepareForStorage((AuthCreator) it2.next()));
                }
                ArrayList listU0 = CollectionFirst.plus(collection, arrayList);
                // Caps the merged list at 8 entries. For example, 3 cleanup entries plus 4 flows
                // gives 7 and is written, while 5 plus 4 gives 9 and fails.
                if (listU0.size() > 8) {
                    Preconditions.fail("Failed requirement.");
                    return null;
                }
                stateStore.write(PersistedAccountState.copy(localAccountState, null, null, null, null, null, null, null, null, null, null, null, null, null, sessionSnapshot2.quickEpoch + 1, clearMarker, listU0, 16383));
                return UnitResult.INSTANCE;
            case 3:
                AccountStore accountSyncManager2 = (AccountStore) this.first;
                BootstrapConfig bootstrapConfig = (BootstrapConfig) this.second;
                Supplier supplier2 = (Supplier) this.third;
                VpnSession vpnSession = (VpnSession) this.fourth;
                // Access is checked with the supplier and session before any state changes. Then
                // the bootstrap config goes into a copy of the stored account state, which is
                // merged and published.
                accountSyncManager2.ensureVpnAccess(supplier2, vpnSession);
                AccountState localAccountState2 = AccountState.copy(accountSyncManager2.getStore().read(), null, null, null, null, null, bootstrapConfig, null, null, null, null, null, null, null, 0L, null, null, 131039);
                accountSyncManager2.mergeAccountInfo(localAccountState2);
                accountSyncManager2.publishSubscription(bootstrapConfig);
                Object account = accountSyncManager2.getAccountStatus().getValue();
                // Replaces the status only when it is already an AccountValueCached. Its fromCache
                // flag is kept, and false is passed as the second argument.
                AccountValueCached accountValueCached2 = account instanceof AccountValueCached ? (AccountValueCached) account : null;
                if (accountValueCached2 != null) {
                    accountSyncManager2.updateAccountState(new AccountValueCached(AccountStore.buildSnapshot(accountSyncManager2, localAccountState2), false, accountValueCached2.getFromCache()));
                }
                return UnitResult.INSTANCE;
            case 4:
                AccountSyncManager accountSyncManager3 = (AccountSyncManager) this.first;
                String str16 = (String) this.second;
                AccountResponse accountResponse = (AccountResponse) this.third;
                AccountResponse response = (AccountResponse) this.fourth;
                PersistedAccountState localAccountState3 = accountSyncManager3.stateHolder.read();
                DeviceInfo deviceInfo = localAccountState3.customer;
                // Applies the refresh only when the stored customer id equals str16 and the stored
                // tokens' owner equals the third slot's owner. A null customer or null tokens
                // compares null against these ids.
                if (Objects2.areEqual(deviceInfo != null ? deviceInfo.id : null, str16)) {
                    AccountResponse currentAccount = localAccountState3.tokens;
                    if (Objects2.areEqual(currentAccount != null ? currentAccount.ownerId : null, accountResponse.ownerId)) {
                        // The fourth-slot response is merged as part of a copy of the stored
                        // state.
                        accountSyncManager3.mergeAccountInfo(PersistedAccountState.copy(localAccountState3, response, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, 131070));
                        return UnitResult.INSTANCE;
                    }
                }
                // Any mismatch logs the ownership error, leaves state unchanged and returns null.
                Logger4.error("Refresh ownership changed");
                return null;
            case 5:
                AccountStore accountSyncManager4 = (AccountStore) this.first;
                VpnSession vpnSession2 = (VpnSession) this.second;
                AccessTicket accessTicket = (AccessTicket) this.third;
                BootstrapConfig config = (BootstrapConfig) this.fourth;
                AccessGuard sessionNotifier = accountSyncManager4.getAccessGuard();
                // Reads the guard's current session under its lock. If it is no longer
                // vpnSession2, cancellation is thrown before anything is read or written.
                synchronized (sessionNotifier.lock) {
                    if (sessionNotifier.currentSession() != vpnSession2) {
                        throw new CancellationException("VPN access invalidated");
                    }
                }
                AccountState accountState2 = accountSyncManager4.getStore().read();
                // Writes only if the stored device token still equals the ticket's access id;
                // otherwise Checks.fail is called.
                if (Objects2.areEqual(accountState2.getDeviceToken(), accessTicket.accessId)) {
                    AccountState localAccountState4 = AccountState.copy(accountState2, null, null, null, null, null, config, null, null, null, null, null, null, null, 0L, null, null, 131039);
                    accountSyncManager4.mergeAccountInfo(localAccountState4);
                    accountSyncManager4.publishSubscription(config);
                    // Unlike case 3, this always builds a new AccountValueCached with both flags
                    // false and ignores any earlier fromCache value.
                    accountSyncManager4.updateAccountState(new AccountValueCached(AccountStore.buildSnapshot(accountSyncManager4, localAccountState4), false, false));
                } else {
                    Checks.fail("Check failed.");
                    return null;
                }
                return UnitResult.INSTANCE;
            // Cases 6 and 13 only forward the three remaining slots to a single call on the first
            // slot.
            case 6:
                ((ActionProvider) this.first).provide((Supplier) this.second, (ActionRequest) this.third, (ActionOptions) this.fourth);
                return UnitResult.INSTANCE;
            case 7:
                RoutePath routePath = (RoutePath) this.first;
                ResolvedPath resolvedPath = (ResolvedPath) this.second;
                RoutingController routingManager = (RoutingController) this.third;
                RouteRequest routeRequest = (RouteRequest) this.fourth;
                boolean matches = false;
                // True only when the path is active, the resolved path is resolved and the backoff
                // tracker's current value equals this request's id. With no tracker, null is
                // compared against the id.
                if (((Boolean) routePath.isActive.invoke()).booleanValue() && resolvedPath.isResolved()) {
                    BackoffTracker backoffTrackerE = ((PlatformHolder) routingManager.platform.getHolder()).tracker;
                    if (Objects2.areEqual(backoffTrackerE != null ? (Long) ((StateFlow) backoffTrackerE.getState()).getValue() : null, routeRequest.requestId)) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
            case 8:
                ExpiringSlot expiringSlot = (ExpiringSlot) this.first;
                RoutingController routingManager2 = (RoutingController) this.second;
                RoutePath routePath2 = (RoutePath) this.third;
                Cache cache = (Cache) this.fourth;
                boolean ready = false;
                // Checks run in order and stop at the first that fails: the slot is valid, the
                // controller is not stopped, the path is active, and the platform can warm up this
                // cache key.
                if (expiringSlot.isValid() && !routingManager2.stopped.get() && ((Boolean) routePath2.isActive.invoke()).booleanValue() && routingManager2.platform.canWarmUp(cache.key)) {
                    ready = true;
                }
                return Boolean.valueOf(ready);
            case 9:
                // Cases 9 and 19 delegate all four slots to a static method of the tunnel service
                // classes and return its result.
                return BoxService.isRunAndServerCurrent((BoxService) this.first, (RunToken) this.second, (PreparedRoutingPolicy) this.third, (CommandServer) this.fourth);
            case 10:
                Context appContext = (Context) this.first;
                CameraHost host = (CameraHost) this.second;
                CameraComponent cameraComponent = (CameraComponent) this.third;
                TaggedHolder pipeDependencies = (TaggedHolder) this.fourth;
                // Times building the camera app graph inside a trace section. The finally block
                // ends the section even if construction throws. The lazy pipeline is resolved
                // inside the timed span, so its creation counts in the logged time.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                try {
                long jElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                CameraPipeline cameraPipeline = (CameraPipeline) ((kotlin.Lazy) cameraComponent.pipeLazy).getValue();
                CameraAppGraph cameraAppGraph = new CameraAppGraph(new CameraFactoryImpl(appContext, host, cameraPipeline, pipeDependencies, (CameraStateMonitor) cameraComponent.stateMonitor, (CameraConfigSource) cameraComponent.configSource));
                if (CoroutineLauncher.isLoggable(3, "CXCP")) {
                    // The message is built only when isLoggable(3, "CXCP") allows it. Nanoseconds
                    // divided by 1e6 give milliseconds, so 2,500,000 ns logs as 2.500 ms.
                    Log.d("CXCP", "Created CameraFactoryAdapter in " + String.format((Locale) null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - jElapsedRealtimeNanos) / 1000000.0d)}, 1)));
                }
                return cameraAppGraph;
                } finally {
                    Trace.endSection();
                }
            case 11:
                PipeHolder pipeHolder = (PipeHolder) this.first;
                Context context = (Context) this.second;
                CameraHost cameraHost = (CameraHost) this.third;
                PipeOptions pipeOptions = (PipeOptions) this.fourth;
                try {
                    Trace.beginSection("Create CameraPipe");
                    long jElapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                    // Uses the cached form of the context. getClass throws NullPointerException
                    // here if it is null, before the scheduler is built.
                    Context cachedContext = ContextCompatCache.getCachedContext(context);
                    cachedContext.getClass();
                    // Camera work runs on the host's executor, wrapped for the scheduler. The
                    // dependency pair's first and second supply the state dispatcher and the
                    // dispatch adapter.
                    CameraScheduler cameraScheduler = new CameraScheduler(new ThreadPoolAdapter(cameraHost.executor), 119);
                    TaggedHolder taggedHolder = pipeHolder.dependencies;
                    CameraPipeline cameraPipeA = CameraPipeFactory.create(new CameraPipeInit(cachedContext, cameraScheduler, new CameraPipeBinder((CameraStateDispatcher) taggedHolder.first, (DispatchAdapter) taggedHolder.second, pipeOptions)));
                    if (CoroutineLauncher.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Created CameraPipe in " + String.format((Locale) null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - jElapsedRealtimeNanos2) / 1000000.0d)}, 1)));
                    }
                    return cameraPipeA;
                } finally {
                    Trace.endSection();
                }
            case 12:
                Object outcome = this.first;
                Consumer consumer3 = (Consumer) this.second;
                RegionState regionState5 = (RegionState) this.third;
                RegionState regionState6 = (RegionState) this.fourth;
                // Success stores its value in the third state. ErrorOutcome stores its error in
                // the fourth state and sends ErrorSignal to the consumer. Any other outcome ends
                // in noWhenBranchMatched.
                if (outcome instanceof Success) {
                    regionState5.setValue(((Success) outcome).value);
                } else {
                    if (!(outcome instanceof ErrorOutcome)) {
                        Preconditions.noWhenBranchMatched();
                        return null;
                    }
                    regionState6.setValue(((ErrorOutcome) outcome).error);
                    consumer3.invoke(ErrorSignal.INSTANCE);
                }
                return UnitResult.INSTANCE;
            case 13:
                ((ConnectionManager) this.first).connectWithProfile((String) this.second, (String) this.third, (RequestOrigin) this.fourth);
                return UnitResult.INSTANCE;
            case 14:
                Float f = (Float) this.first;
                RangeAnimator rangeAnimator = (RangeAnimator) this.second;
                Float f2 = (Float) this.third;
                AnimationTarget animationTarget = (AnimationTarget) this.fourth;
                // Restarts only when either bound differs, so repeating the same pair, such as 0.0
                // to 1.0 twice, keeps the running animation. Float.equals compares bit patterns,
                // so 0.0 and -0.0 count as different.
                if (!f.equals(rangeAnimator.rangeStart) || !f2.equals(rangeAnimator.rangeEnd)) {
                    rangeAnimator.rangeStart = f;
                    rangeAnimator.rangeEnd = f2;
                    rangeAnimator.animation = new AnimationRunner(animationTarget, Animations.DEFAULT_SPEC, f, f2, null);
                    // Marks the drawing invalid and flags the animator as unsettled and animating
                    // once the new runner is in place.
                    rangeAnimator.invalidation.dirty.setValue(Boolean.TRUE);
                    rangeAnimator.settled = false;
                    rangeAnimator.animating = true;
                }
                return UnitResult.INSTANCE;
            case 15:
                DisplayMode navigationEvent = (DisplayMode) this.first;
                MainActivity mainActivity2 = (MainActivity) this.second;
                RegionState regionState7 = (RegionState) this.third;
                RegionState regionState8 = (RegionState) this.fourth;
                int i3 = MainActivity.NONE;
                Screen screen = navigationEvent.mode;
                // RoutingSettings returns to Settings. Diagnostics with diagnostics enabled
                // re-initializes the activity's screen and shows Home. Any other screen goes to
                // Diagnostics when enabled, and to Home otherwise.
                if (screen == Screen.RoutingSettings) {
                    if (((RegionSnapshot) regionState7.getValue()).diagnosticsEnabled) {
                        Application application = mainActivity2.getApplication();
                        application.getClass();
                        MyWayApplication myWayApplication = (MyWayApplication) application;
                    }
                    regionState8.setValue(Screen.Settings);
                } else if (((RegionSnapshot) regionState7.getValue()).diagnosticsEnabled && screen == Screen.Diagnostics) {
                    mainActivity2.initializeScreen();
                    regionState8.setValue(Screen.Home);
                } else {
                    regionState8.setValue(((RegionSnapshot) regionState7.getValue()).diagnosticsEnabled ? Screen.Diagnostics : Screen.Home);
                }
                return UnitResult.INSTANCE;
            case 16:
                ModalSheetState modalSheetState = (ModalSheetState) this.first;
                kotlinx.coroutines.Job sheetSignal = (kotlinx.coroutines.Job) this.second;
                kotlinx.coroutines.Job sheetSignal2 = (kotlinx.coroutines.Job) this.third;
                kotlinx.coroutines.Job sheetSignal3 = (kotlinx.coroutines.Job) this.fourth;
                // Stores the three jobs as the sheet's expanded, hidden and current handles.
                modalSheetState.expandedDeferred = sheetSignal;
                modalSheetState.hiddenDeferred = sheetSignal2;
                modalSheetState.currentJob = sheetSignal3;
                return UnitResult.INSTANCE;
            case 17:
                ModalSheetState modalSheetState2 = (ModalSheetState) this.first;
                CoroutineScope taskScope = (CoroutineScope) this.second;
                FloatAnimatable pendingTask = (FloatAnimatable) this.third;
                Supplier supplier4 = (Supplier) this.fourth;
                // When the sheet is Expanded and has a PartiallyExpanded anchor, the pending
                // animatable task and sheet action 0 are launched, and the supplier is not used.
                if (((SheetValue) ((MutableValue) modalSheetState2.anchoredDraggableState.draggedItem).getValue()) == SheetValue.Expanded) {
                    AnchorLayout anchorMapD = modalSheetState2.anchoredDraggableState.getLayoutInfo();
                    SheetValue sheetPosition = SheetValue.PartiallyExpanded;
                    if (anchorMapD.anchors.containsKey(sheetPosition)) {
                        CoroutineLauncher.launch(taskScope, null, null, new ConnectionNoticeLoop(pendingTask, null, 26), 3);
                        CoroutineLauncher.launch(taskScope, null, null, new SheetAction(modalSheetState2, null, 0), 3);
                        return UnitResult.INSTANCE;
                    }
                }
                // Otherwise sheet action 1 is launched, and a completion handler wrapping the
                // supplier is attached to that job.
                CoroutineLauncher.launch(taskScope, null, null, new SheetAction(modalSheetState2, null, 1), 3).invokeOnCompletion(new CompletionHandler(1, supplier4));
                return UnitResult.INSTANCE;
            case 18:
                Supplier supplier5 = (Supplier) this.first;
                RegionState regionState9 = (RegionState) this.third;
                DragState dragState = (DragState) this.second;
                DragBounds dragBounds = (DragBounds) this.fourth;
                // The flag is cleared first, however the drag ends.
                regionState9.setValue(Boolean.FALSE);
                // Dismisses when the offset's magnitude reaches 22% of the bound size, else snaps
                // back to 0. For a size of 500, an offset of -110 reaches 110 and calls the
                // supplier, while -100 snaps back.
                if (Math.abs(dragState.getOffset()) >= dragBounds.getSize() * 0.22f) {
                    supplier5.invoke();
                } else {
                    dragState.snapTo(0.0f);
                }
                return UnitResult.INSTANCE;
            case 19:
                return LanbeMexService.buildTunnel((LanbeMexService) this.first, (EngineGeneration) this.second, (VpnService.Builder) this.third, (OwnedTunHandle) this.fourth);
            case 20:
                Consumer consumer4 = (Consumer) this.second;
                RecoveryEvent recoveryEvent = (RecoveryEvent) this.first;
                RegionState regionState10 = (RegionState) this.third;
                RegionState regionState11 = (RegionState) this.fourth;
                // Forwards the event before clearing the third state and resetting the fourth
                // through FlagHelper.
                consumer4.invoke(recoveryEvent);
                regionState10.setValue(Boolean.FALSE);
                FlagHelper.setFlag(regionState11, false);
                return UnitResult.INSTANCE;
            case 21:
                DelegatedLambda delegatedLambda = (DelegatedLambda) this.first;
                BooleanRef booleanBox = (BooleanRef) this.second;
                SwitchLambda switchLambda = (SwitchLambda) this.third;
                ServiceActionArg serviceActionArg = (ServiceActionArg) this.fourth;
                // Runs the delegated lambda with a setter bound to booleanBox, then sets the box
                // to true. The lambda's result goes to the switch lambda, then the service action
                // runs; TRUE is returned after all three.
                Object objInvoke = delegatedLambda.invoke(new FlagSetter(booleanBox, 4));
                booleanBox.value = true;
                switchLambda.invoke(objInvoke);
                serviceActionArg.invoke();
                return Boolean.TRUE;
            case 22:
                ForegroundHost foregroundHost = (ForegroundHost) this.first;
                UUID uuid = (UUID) this.second;
                ForegroundNotice foregroundNotice = (ForegroundNotice) this.third;
                Context context2 = (Context) this.fourth;
                String string = uuid.toString();
                // Only an unfinished work record may move to the foreground. A missing or finished
                // record fails with the setForegroundAsync message, and no intent is sent.
                WorkRecord workRecord = foregroundHost.verifier.getRecord(string);
                if (workRecord != null && !workRecord.state.isFinished()) {
                    ForegroundProcessor foregroundProcessor = foregroundHost.processor;
                    // Under the processor lock, a pending worker for this id moves to the
                    // foreground map. A wake lock is created and acquired only if none is held,
                    // then a start-foreground intent is sent. With no pending worker, this block
                    // does nothing.
                    synchronized (foregroundProcessor.lock) {
                        Logger3.get().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + string + ") to the foreground");
                        WorkSpecTracker workSpecTrackerRemove = (WorkSpecTracker) foregroundProcessor.pendingWorkers.remove(string);
                        if (workSpecTrackerRemove != null) {
                            if (foregroundProcessor.wakeLock == null) {
                                (foregroundProcessor.wakeLock = WakeLockFactory.create(foregroundProcessor.context)).acquire();
                            }
                            foregroundProcessor.foregroundWorkers.put(string, workSpecTrackerRemove);
                            Intent startIntent = NotificationIntents.createStartForegroundIntent(foregroundProcessor.context, WorkSpecs.generationalId(workSpecTrackerRemove.workRecord), foregroundNotice);
                            foregroundProcessor.context.startForegroundService(startIntent);
                        }
                    }
                    // Whether or not a worker was pending, an ACTION_NOTIFY intent carrying the
                    // notification, its id, its service type and the work's id and generation goes
                    // to SystemForegroundService.
                    GenerationKey generationKey = WorkSpecs.generationalId(workRecord);
                    String tag = NotificationIntents.TAG;
                    Intent intent = new Intent(context2, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundNotice.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundNotice.serviceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundNotice.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationKey.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationKey.generation);
                    context2.startService(intent);
                } else {
                    Checks.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // This case always returns null, even after both intents are sent.
                return null;
            default:
                // Any kind not matched above, including negative values, goes to an external
                // static helper with all four slots.
                return yads.qg.a((yads.op5) this.first, (Context) this.second, (yads.qg) this.third, (String) this.fourth);
        }
    }
}
