/*
 * Packs many unrelated zero-argument callbacks into one class. A case number chosen at
 * construction selects the branch that invoke runs, and three untyped argument slots are cast to
 * the types that branch expects. Branches cover UI state helpers, network callback teardown,
 * connection error handling, autotest run bookkeeping, routing and auto-connect checks, account
 * state updates and service startup steps. Most branches return the Done marker after their side
 * effects; checking branches return a Boolean, and the rest return a computed value.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.MyWayApplication;
import com.lanbemex.vpn.R;
import com.lanbemex.vpn.tunnel.BoxService;
import com.lanbemex.vpn.tunnel.OwnedNativeCommandServerHandler;
import com.lanbemex.vpn.tunnel.OwnedNativePlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import soldaren.CommandServer;

public final class SwitchedCallback implements ValueProvider {

    /**
     * Picks the branch of invoke: 0 through 27 each have their own branch, and any other value
     * runs the default branch.
     */
    public final int caseId;

    /**
     * The three argument slots are cast inside invoke to types fixed by caseId. A slot holding the
     * wrong type therefore fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    /**
     * Shortcut that always selects case 23 with a composer, key and value; the marker argument is
     * not stored.
     */
    public SwitchedCallback(SlotComposer composer, SlotKey slotKey, SlotValue slotValue, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.caseId = 23;
        this.firstArg = composer;
        this.secondArg = slotKey;
        this.thirdArg = slotValue;
    }

    /**
     * General form: the caller must pair caseId with arguments in the order and of the types that
     * its branch casts to.
     */
    public SwitchedCallback(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 27: {
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.firstArg;
                ConfigHolder3 holder = (ConfigHolder3) this.secondArg;
                Key key = (Key) this.thirdArg;
                NodeOwner owner = (NodeOwner) holder.value;
                EntryMap entryMap = owner.entries;
                // The map is made on first use and stored back on the owner, so later calls for
                // any key share it.
                if (entryMap == null) {
                    long[] jArr = EmptyArrays.LONG;
                    entryMap = new EntryMap();
                    owner.entries = entryMap;
                }
                Object obj = entryMap.get(key);
                // A key's store is created and cached once, and later calls for the same key get
                // the same instance.
                if (obj == null) {
                    obj = new SplineKeyFloatStore(owner);
                    entryMap.put(key, obj);
                }
                SplineKeyFloatStore splineKeyFloatStore = (SplineKeyFloatStore) obj;
                // The stale flag is cleared on every call, for new and reused stores alike, before
                // the callback sees the store.
                splineKeyFloatStore.stale = false;
                callback.invoke(splineKeyFloatStore, key);
                return Done.INSTANCE;
            }
            case 26: {
                androidx.compose.runtime.State stateReader = (androidx.compose.runtime.State) this.firstArg;
                StateCombiner combiner = (StateCombiner) this.secondArg;
                Scope scope = (Scope) this.thirdArg;
                // Value and policy are read at call time, so each invoke builds a fresh
                // CombinedState from the current snapshot.
                Object value = stateReader.getValue();
                ValuePolicy policy = (ValuePolicy) ((PolicyState) combiner.source.policyState).getValue();
                ReaderValue observer = new ReaderValue(policy, value);
                return new CombinedState(combiner, value, scope, observer);
            }
            case 25: {
                BooleanFlag registered = (BooleanFlag) this.firstArg;
                ConnectivityManager cm = (ConnectivityManager) this.secondArg;
                NetworkCallbackAdapter networkCallback = (NetworkCallbackAdapter) this.thirdArg;
                // Unregistering is skipped unless the flag says the callback was registered; this
                // branch only reads the flag.
                if (registered.value) {
                    Logger3.get().debug(WorkConstraintsTrackerHelper.TAG, "NetworkRequestConstraintController unregister callback");
                    cm.unregisterNetworkCallback(networkCallback);
                }
                return Done.INSTANCE;
            }
            case 24: {
                ConnectionManager connectionManager = (ConnectionManager) this.firstArg;
                ConnectionRequest request = (ConnectionRequest) this.secondArg;
                ErrorReason reason = (ErrorReason) this.thirdArg;
                // Errors for a request that is no longer the active one change nothing, and the
                // branch still returns Done.
                if (connectionManager.isActiveRequest(request)) {
                    connectionManager.resetState();
                    MutableFlowState errorState = connectionManager.errorState;
                    ErrorValue errorValue = new ErrorValue(reason);
                    // The same reason is published to both the general and the tunnel error flows
                    // after the reset, so observers of either flow see it.
                    errorState.updateState(null, errorValue);
                    MutableFlowState tunnelErrorState = connectionManager.tunnelErrorState;
                    TunnelError tunnelError = new TunnelError(reason);
                    tunnelErrorState.updateState(null, tunnelError);
                    ReconnectController reconnectController = connectionManager.reconnectController;
                    IntentReason intentReason = null;
                    // Only ordinals 0 and 10 map to an intent reason, Permission and
                    // ConnectionLimit. Any other reason, for example ordinal 3, passes null to
                    // handleRequest.
                    switch (reason.ordinal()) {
                        case 0:
                            intentReason = IntentReason.Permission;
                            break;
                        case 10:
                            intentReason = IntentReason.ConnectionLimit;
                            break;
                    }
                    reconnectController.handleRequest(intentReason);
                }
                return Done.INSTANCE;
            }
            // Every saved value (key, slot value, offsets, pending changes, enabled flag) is
            // swapped in and then restored by nested finally blocks in reverse order. Because the
            // innermost block throws, this branch never returns and never falls into case 22.
            case 23: {
                SlotComposer composer = (SlotComposer) this.firstArg;
                SlotKey slotKey = (SlotKey) this.secondArg;
                SlotValue slotValue = (SlotValue) this.thirdArg;
                ScopeState scopeState = composer.scopeState;
                SlotKey previousKey = scopeState.key;
                try {
                    scopeState.key = slotKey;
                    SlotValue previousValue = composer.slotValue;
                    int[] previousOffsets = composer.offsets;
                    PendingChanges previousPending = composer.pending;
                    // Offsets and pending changes are cleared for the duration, so the body runs
                    // without the previous ones.
                    composer.offsets = null;
                    composer.pending = null;
                    try {
                        composer.slotValue = slotValue;
                        try {
                            boolean wasEnabled = scopeState.enabled;
                            scopeState.enabled = false;
                            try {
                                // the body always throws; the saved state is restored on the way out
                                throw null;
                            } finally {
                                scopeState.enabled = wasEnabled;
                            }
                        } finally {
                            composer.slotValue = previousValue;
                        }
                    } finally {
                        composer.offsets = previousOffsets;
                        composer.pending = previousPending;
                    }
                } finally {
                    scopeState.key = previousKey;
                }
            }
            case 22: {
                LaunchScope scope2 = (LaunchScope) this.firstArg;
                ToggleSource toggleSource = (ToggleSource) this.secondArg;
                Pref pref = (Pref) this.thirdArg;
                // The job is launched and the branch returns Done at once, without waiting for the
                // job to run.
                CoroutineLauncher.launch(scope2, null, null, new LaunchBlock(toggleSource, pref, null, 11), 3);
                return Done.INSTANCE;
            }
            case 21: {
                SecureStore secureStore = (SecureStore) this.firstArg;
                EventSink sink = (EventSink) this.secondArg;
                ValueHolder3 input = (RegionState) this.thirdArg;
                // The store is closed before the input is read and the event sent, the same order
                // case 0 uses.
                SecureStore.close(secureStore);
                String str = (String) input.getValue();
                sink.invoke(new TextEvent(str));
                return Done.INSTANCE;
            }
            case 20: {
                ValueProvider condition = (ValueProvider) this.firstArg;
                AutoConnectCoordinator autoConnectManager = (AutoConnectCoordinator) this.secondArg;
                AutoConnectPlan plan = (AutoConnectPlan) this.thirdArg;
                // True only when all three checks hold, tested in order with short-circuiting: the
                // condition returns true, the coordinator's counter still equals the plan's
                // generation, and the API client accepts the plan's config. A changed counter
                // fails the check without consulting the client.
                return !((Boolean) condition.invoke()).booleanValue()
                        || autoConnectManager.counter.get() != plan.generation
                        || !autoConnectManager.apiClient.accepts(plan.config) ? false : true;
            }
            case 19: {
                ScrollNode scrollNode = (ScrollNode) this.firstArg;
                ValueHolder holder = (ValueHolder) this.secondArg;
                ScrollRequest request2 = (ScrollRequest) this.thirdArg;
                Done done = Done.INSTANCE;
                ObserverQueue requests = scrollNode.requests;
                // Pops pending requests from the end of the vector while each one's rect is null
                // or already in view, resuming its continuation with Done. The loop stops at an
                // empty vector or at the first request whose non-null rect is not in view. For
                // example, with rects that are, from last to first, in view, null and out of view,
                // two requests are resumed and one stays queued.
                while (true) {
                    VectorNode vectorNode = (VectorNode) requests.vector;
                    int size = vectorNode.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        VectorErrors.throwEmpty("MutableVector is empty.");
                        return null;
                    }
                    // size now indexes the last element, the one removed below.
                    size--;
                    FloatRect target = (FloatRect) ((PendingRequest) vectorNode.content[size]).rectProvider.invoke();
                    if (target == null ? false : !ScrollNode.isInView(scrollNode, target, 0L, 0L, 3)) {
                        break;
                    }
                    VectorNode vectorNode2 = (VectorNode) requests.vector;
                    ((PendingRequest) vectorNode2.removeAt(vectorNode2.size - 1)).continuation.resumeWith(done);
                }
                // The pending-focus flag is cleared only once the target rect exists and is in
                // view; otherwise it stays set for a later call.
                if (scrollNode.focusPending) {
                    FloatRect target = (FloatRect) scrollNode.targetProvider.invoke();
                    if (target != null && ScrollNode.isInView(scrollNode, target, 0L, 0L, 3)) {
                        scrollNode.focusPending = false;
                    }
                }
                // The offset is recomputed on every call after the queue is drained, and it is
                // handed back through the holder rather than as the return value.
                holder.value = ScrollNode.calculateOffset(scrollNode, request2, 0L);
                return done;
            }
            case 18: {
                RouteContext routeContext = (RouteContext) this.firstArg;
                RouteSource provider = (RouteSource) this.secondArg;
                RouteRequest request4 = (RouteRequest) this.thirdArg;
                RouteResolver routeResolver = routeContext.resolver;
                List routes = provider.routes();
                // Routes are fetched fresh from the provider on each call and resolved against the
                // request's key.
                return routeResolver.resolve(request4.request.key, routes);
            }
            case 17: {
                ViewportRequester requester = (ViewportRequester) this.firstArg;
                FloatRect childRect = ViewportRequester.computeChildRect(requester, (Coordinates) this.secondArg,
                        (kotlin.jvm.functions.Function0) this.thirdArg);
                Object result = null;
                // With no child rect the branch returns null without touching the scroll node.
                if (childRect != null) {
                    ScrollNode scrollNode4 = requester.scrollNode;
                    // A placed width of -1 marks a node that is not yet placed; reaching this
                    // point then reports a failure through Diagnostics.fail.
                    if (Comparisons.equal(scrollNode4.placedWidth, -1L)) {
                        Diagnostics.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flips the sign bit of both packed halves of the offset
                    result = childRect.translate(
                            scrollNode4.coordinateOf(childRect, scrollNode4.currentPosition(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 16: {
                ServiceContext serviceSession = (ServiceContext) this.firstArg;
                CommandServer commandServer = (CommandServer) this.secondArg;
                ConfigHolder3 holder2 = (ConfigHolder3) this.thirdArg;
                // Cases 14 to 16 only pass their three arguments to BoxService and return its
                // result unchanged.
                return BoxService.startOrReloadService(serviceSession, commandServer, holder2);
            }
            case 15: {
                ServiceContext serviceSession2 = (ServiceContext) this.firstArg;
                OwnedNativeCommandServerHandler ownedHandler = (OwnedNativeCommandServerHandler) this.secondArg;
                OwnedNativePlatform session = (OwnedNativePlatform) this.thirdArg;
                return BoxService.createCommandServer(serviceSession2, ownedHandler, session);
            }
            case 14: {
                ServiceContext serviceSession3 = (ServiceContext) this.firstArg;
                ConfigApi config = (ConfigApi) this.secondArg;
                OwnedNativePlatform session2 = (OwnedNativePlatform) this.thirdArg;
                return BoxService.installCompanionProtector(serviceSession3, config, session2);
            }
            case 13: {
                Toggle toggle = (Toggle) this.firstArg;
                LaunchScope scope3 = (LaunchScope) this.secondArg;
                RegionState isProcessing = (RegionState) this.thirdArg;
                // Nothing happens when the toggle is disabled. When it is enabled, the processing
                // flag is set to false right after the launch call, not when the job finishes.
                if (toggle.isEnabled()) {
                    CoroutineLauncher.launch(scope3, null, null, new ToggleJob(toggle, null, 2), 3);
                    isProcessing.setValue(Boolean.FALSE);
                }
                return Done.INSTANCE;
            }
            case 12: {
                Resettable resettable = (Resettable) this.firstArg;
                HeadersBuilder headersBuilder = (HeadersBuilder) this.secondArg;
                IntHolder intHolder = (IntHolder) this.thirdArg;
                // The reset runs before the counter update, whatever the tag comparison decides.
                resettable.reset();
                AtomicInteger atomicInteger = (AtomicInteger) headersBuilder.counter;
                int i = intHolder.value;
                int i2;
                // decrements only while the tag in bits 27..30 still matches
                do {
                    i2 = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i2, (((i2 >>> 27) & 15) == i ? i2 - 1 : i2)));
                return Done.INSTANCE;
            }
            case 11: {
                ProxyConnectionService proxyConnectionService = (ProxyConnectionService) this.firstArg;
                List entries = (List) this.secondArg;
                List locationSeq = (List) this.thirdArg;
                List protocolNames = ProxyConnectionService.PROTOCOL_NAMES;
                CapabilitiesHolder autotestStore = proxyConnectionService.events;
                ArrayList matching = new ArrayList<>();
                // Keeps, in their original order, the entries whose label appears in the location
                // list. The label is the primary name, or the secondary name when the primary is
                // blank.
                for (Object element : entries) {
                    Server snapshot = (Server) element;
                    String label = snapshot.primaryName;
                    if (StringChecks.isBlank(label)) {
                        label = snapshot.secondaryName;
                    }
                    if (locationSeq.contains(label)) {
                        matching.add(element);
                    }
                }
                ArrayList results = new ArrayList<>();
                // Builds one candidate for every protocol and location pair, protocol-major, even
                // when nothing matches. For example, 2 protocols and 3 locations always yield 6
                // candidates.
                for (String protocol : (List<String>) ProxyConnectionService.PROTOCOL_NAMES) {
                    for (String location : (List<String>) locationSeq) {
                        Server serverEntry = null;
                        // The first server whose label matches this location supplies the display
                        // text, whatever its group.
                        for (int index = 0; index < matching.size(); index++) {
                            Server candidate = (Server) matching.get(index);
                            String label = candidate.primaryName;
                            if (StringChecks.isBlank(label)) {
                                label = candidate.secondaryName;
                            }
                            if (Objects2.equal(label, location)) {
                                serverEntry = candidate;
                                break;
                            }
                        }
                        Server profile = null;
                        // The profile must match both the location label and the protocol as its
                        // group; the first such server wins.
                        for (int index = 0; index < matching.size(); index++) {
                            Server candidate = (Server) matching.get(index);
                            String label = candidate.primaryName;
                            if (StringChecks.isBlank(label)) {
                                label = candidate.secondaryName;
                            }
                            if (Objects2.equal(label, location) && Objects2.equal(candidate.group, protocol)) {
                                profile = candidate;
                                break;
                            }
                        }
                        String resolvedLabel;
                        if (serverEntry != null) {
                            resolvedLabel = serverEntry.displayLabel;
                            int cut = StringChecks.indexOf(resolvedLabel, "", 0, false, 6);
                            if (cut != -1) {
                                resolvedLabel = resolvedLabel.substring(0, cut);
                            }
                            // A blank label falls back to the server's fallback label, then to a
                            // resource string. A location with no matching server at all gets the
                            // unavailable text instead.
                            if (StringChecks.isBlank(resolvedLabel)) {
                                resolvedLabel = serverEntry.fallbackLabel;
                                if (StringChecks.isBlank(resolvedLabel)) {
                                    resolvedLabel = ((Resources) autotestStore.resources).getString(R.string.autotest_server_fallback);
                                }
                            }
                        } else {
                            resolvedLabel = ((Resources) autotestStore.resources).getString(R.string.autotest_server_unavailable);
                        }
                        AutoTestCandidate autotestEntry;
                        // Without a matching profile, the candidate gets a null id and a message
                        // formatted from the resolved label. Otherwise it carries the profile's id
                        // and the resolved label.
                        if (profile == null) {
                            String profileName = ProfileNames.forProtocol(protocol);
                            String string = ((Resources) autotestStore.resources).getString(R.string.autotest_profile_missing, resolvedLabel);
                            autotestEntry = new AutoTestCandidate(null, string, profileName);
                        } else {
                            String id = profile.id;
                            String key = profile.key;
                            String profileName = ProfileNames.forProtocol(protocol);
                            autotestEntry = new AutoTestCandidate(id, resolvedLabel, profileName);
                        }
                        results.add(autotestEntry);
                    }
                }
                return results;
            }
            case 10: {
                ProxyConnectionService proxyConnectionService2 = (ProxyConnectionService) this.firstArg;
                RunHandle currentHandle = (RunHandle) this.secondArg;
                List snapshot2 = (List) this.thirdArg;
                // The counter is bumped on every call, before the state update.
                proxyConnectionService2.startDelayMillis++;
                MutableFlowState stateCell = proxyConnectionService2.state;
                // Retries until compareAndSet swaps the value it read for a Completed copy holding
                // the snapshot list. Only then is the handle completed, so completion runs once
                // per invoke.
                while (true) {
                    Object prev = stateCell.getValue();
                    RunSnapshot next = RunSnapshot.copy((RunSnapshot) prev, RunState.Completed, 0, 0, null, null, null, snapshot2, null, 38);
                    if (stateCell.compareAndSet(prev, next)) {
                        currentHandle.complete(false, new ResultCallback(currentHandle, 0));
                        return Done.INSTANCE;
                    }
                }
            }
            case 9: {
                RunHandle handle = (RunHandle) this.firstArg;
                RunToken token = (RunToken) this.secondArg;
                ValueProvider action = (ValueProvider) this.thirdArg;
                Object result;
                // The token check and the action both run under the handle's lock, so no other
                // code holding that lock can change the handle's phase between the check and the
                // action.
                synchronized (handle.lock) {
                    // Rejects a token from another handle, a retired or cancelled handle, or a
                    // completed handle unless the token's flag is set. A rejected call throws
                    // CancellationException and never runs the action.
                    if (token.owner != handle || handle.phase() == RunPhase.Retired || handle.phase() == RunPhase.Cancelled
                            || (handle.phase() == RunPhase.Completed && !token.flag)) {
                        throw new CancellationException("Autotest run invalidated");
                    }
                    result = action.invoke();
                }
                return result;
            }
            case 8: {
                ExpiringSlot expiringSlot = (ExpiringSlot) this.firstArg;
                Request request5 = (Request) this.secondArg;
                ResolvedPath routeMap = (ResolvedPath) this.thirdArg;
                // True only when the slot is valid, the request's condition returns true and the
                // route map is valid, evaluated in that order; the first failure skips the
                // remaining checks.
                return !expiringSlot.isValid() || !((Boolean) request5.options.condition.invoke()).booleanValue() || !routeMap.isValid() ? false : true;
            }
            case 7: {
                ExpiringSlot expiringSlot2 = (ExpiringSlot) this.firstArg;
                RoutingManager routingManager = (RoutingManager) this.secondArg;
                Request request6 = (Request) this.thirdArg;
                // Like case 8, but a stop check replaces the route map check and comes before the
                // condition, so a stopped manager never calls the condition.
                return !expiringSlot2.isValid() || routingManager.stopped.get() || !((Boolean) request6.options.condition.invoke()).booleanValue() ? false : true;
            }
            case 6: {
                RoutingManager routingManager2 = (RoutingManager) this.firstArg;
                ValueProvider condition = (ValueProvider) this.secondArg;
                PathResult pathResult = (PathResult) this.thirdArg;
                // Checks the stop flag first, then the condition, then the path result; all three
                // must pass.
                return !routingManager2.stopped.get() && ((Boolean) condition.invoke()).booleanValue() && pathResult.isSuccess();
            }
            case 5: {
                AccountSyncManager accountSyncManager = (AccountSyncManager) this.firstArg;
                AccountState accountState = (AccountState) this.secondArg;
                ProvisioningCheck provisioningCheck = (ProvisioningCheck) this.thirdArg;
                String userId = accountState.identity.userId;
                // The provisioning flag is true only when the check's kind equals "provisioning".
                boolean provisioning = Objects2.equal(provisioningCheck.kind, "provisioning");
                accountSyncManager.updateAccountState(new AccountValueSignedIn(userId, provisioning));
                return Done.INSTANCE;
            }
            case 4: {
                List devicesSeq = (List) this.firstArg;
                AccountSyncManager accountSyncManager2 = (AccountSyncManager) this.secondArg;
                String deviceIdSeq = (String) this.thirdArg;
                ArrayList remaining = new ArrayList<>();
                // Builds a new list without any device whose id matches, so every duplicate is
                // dropped and the input list is not modified here.
                for (Object element : devicesSeq) {
                    AccountStatusEntry action = (AccountStatusEntry) element;
                    if (!Objects2.equal(action.id, deviceIdSeq)) {
                        remaining.add(element);
                    }
                }
                // The filtered list is published before the status that names the removed id.
                MutableFlowState deviceState = accountSyncManager2.deviceState;
                DeviceListValue deviceListValue = new DeviceListValue(remaining);
                deviceState.updateState(null, deviceListValue);
                MutableFlowState statusState = accountSyncManager2.statusState;
                StatusValue statusValue = new StatusValue(deviceIdSeq);
                statusState.updateState(null, statusValue);
                return Done.INSTANCE;
            }
            case 3: {
                AccountSyncManager accountSyncManager3 = (AccountSyncManager) this.firstArg;
                BootstrapConfig bootstrapConfig = (BootstrapConfig) this.secondArg;
                AuthToken authToken = (AuthToken) this.thirdArg;
                // Merges a copy of the current state with the bootstrap config replaced, then
                // publishes a cached value for the token with its flag false; the merge happens
                // first.
                accountSyncManager3.mergeAccountInfo(AccountState.copy(accountSyncManager3.stateHolder.current(), null, null, null, null, null,
                        bootstrapConfig, null, null, null, null, null, null, null, 0L, null, null, 131039));
                accountSyncManager3.updateAccountState(new AccountValueCached(authToken, false));
                return Done.INSTANCE;
            }
            case 2: {
                AccountSyncManager accountSyncManager4 = (AccountSyncManager) this.firstArg;
                AuthToken authToken2 = (AuthToken) this.secondArg;
                AccountState accountState4 = (AccountState) this.thirdArg;
                // Copies the given state with identity, scope, tier and profile taken from the
                // token and merges it. It then signs in using the token's user id and profile
                // kind.
                accountSyncManager4.mergeAccountInfo(AccountState.copy(accountState4, null, authToken2.identity, null, null, null, null, null,
                        null, null, null, authToken2.scope, authToken2.tier, authToken2.profile, 0L, null, null, 116701));
                String userId2 = authToken2.identity.userId;
                boolean provisioning2 = Objects2.equal(authToken2.profile.kind, "provisioning");
                accountSyncManager4.updateAccountState(new AccountValueSignedIn(userId2, provisioning2));
                return Done.INSTANCE;
            }
            case 1: {
                AccountSyncManager accountSyncManager5 = (AccountSyncManager) this.firstArg;
                ConfigHolder3 technicalState = (ConfigHolder3) this.secondArg;
                AuthToken result = (AuthToken) this.thirdArg;
                // The held state is merged as it is. The sign-in value comes from the token, with
                // provisioning true only for kind "provisioning".
                accountSyncManager5.mergeAccountInfo((AccountState) technicalState.value);
                String userId3 = result.identity.userId;
                boolean provisioning3 = Objects2.equal(result.profile.kind, "provisioning");
                accountSyncManager5.updateAccountState(new AccountValueSignedIn(userId3, provisioning3));
                return Done.INSTANCE;
            }
            case 0: {
                SecureStore secureStore2 = (SecureStore) this.firstArg;
                EventSink sink2 = (EventSink) this.secondArg;
                String message = (String) this.thirdArg;
                // Closes the store before sending the error event with the message; case 21
                // follows the same order with a text event.
                SecureStore.close(secureStore2);
                sink2.invoke(new ErrorEvent(message));
                return Done.INSTANCE;
            }
            default: {
                Activity activity = (MainActivity) this.firstArg;
                ValueHolder3 regionState = (RegionState) this.secondArg;
                RegionState show = (RegionState) this.thirdArg;
                int stateVersion = MainActivity.stateVersion;
                if (((RegionStateValue) regionState.getValue()).active) {
                    Application application = activity.getApplication();
                    MyWayApplication myWayApp = (MyWayApplication) application;
                }
                // The region state read above does not change the outcome: show is set to Settings
                // on every call.
                show.setValue(Settings.Settings);
                return Done.INSTANCE;
            }
        }
    }
}
