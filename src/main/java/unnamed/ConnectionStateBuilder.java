/*
 * Derives connection screen state in two coroutine steps chosen by variant. Variant 0 combines an
 * ArmResult, a ConnectionSnapshot, proof outcomes and the manager's active session into a
 * ProofStepResult. The snapshot phase in that result reflects whether the current proof matches
 * the rule engine's. Variant 1 takes route, account, preferences, server counts and that
 * ProofStepResult, and builds a ScopeHolder carrying account, server and region summaries plus an
 * AutomaticHomeUiState. invoke creates a fresh instance per call, parks its five arguments in the
 * shared fields and calls invokeSuspend on it directly, which reads them back by variant.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Five inputs plus the continuation make the Function6 shape, and super(6, continuation) records
 * that arity.
 */
public final class ConnectionStateBuilder extends SuspendLambda implements kotlin.jvm.functions.Function6 {
    /**
     * The five fields carry arguments from invoke to invokeSuspend and their types depend on
     * variant: scope holds an ArmResult in variant 0 and a RouteInput otherwise, and the other
     * four follow argument order the same way.
     */
    public Object scope;
    public Object session;
    public Object account;
    public Object lastConnection;
    public Object networkStatus;
    /**
     * 0 selects the proof step; any other value selects the screen-state step, in both invoke and
     * invokeSuspend.
     */
    public final int variant;
    public final ConnectionManager manager;

    public ConnectionStateBuilder(ConnectionManager connectionManager, Continuation continuation, int i) {
        super(6, continuation);
        this.variant = i;
        this.manager = connectionManager;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ConnectionManager connectionManager = this.manager;
        // Variant 0 builds a variant-0 instance and every other variant builds a variant-1
        // instance, so a builder created with, say, 2 still runs the screen-state step.
        switch (i) {
            case 0:
                ArmResult armResult = (ArmResult) obj;
                ConnectionSnapshot connectionSnapshot = (ConnectionSnapshot) obj2;
                ProofResult proofResult = (ProofResult) obj3;
                ProofAttempt proofAttempt = (ProofAttempt) obj4;
                ProofAttemptInfo proofAttemptInfo = (ProofAttemptInfo) obj5;
                Continuation continuation = (Continuation) obj6;
                ConnectionStateBuilder connectionStateBuilder = new ConnectionStateBuilder(connectionManager, continuation, 0);
                connectionStateBuilder.scope = armResult;
                connectionStateBuilder.session = connectionSnapshot;
                connectionStateBuilder.account = proofResult;
                connectionStateBuilder.lastConnection = proofAttempt;
                connectionStateBuilder.networkStatus = proofAttemptInfo;
                // Unit is passed as the resume value so throwOnFailure in invokeSuspend finds no
                // failure.
                return connectionStateBuilder.invokeSuspend(unit);
            default:
                RouteInput routeInput = (RouteInput) obj;
                AccountBuilder accountBuilder = (AccountBuilder) obj2;
                PreferencesState preferencesState = (PreferencesState) obj3;
                ServerList serverList = (ServerList) obj4;
                ProofStepResult proofStepResult = (ProofStepResult) obj5;
                Continuation continuation2 = (Continuation) obj6;
                ConnectionStateBuilder connectionStateBuilder2 = new ConnectionStateBuilder(connectionManager, continuation2, 1);
                connectionStateBuilder2.scope = routeInput;
                connectionStateBuilder2.session = accountBuilder;
                connectionStateBuilder2.account = preferencesState;
                connectionStateBuilder2.lastConnection = serverList;
                connectionStateBuilder2.networkStatus = proofStepResult;
                return connectionStateBuilder2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    ConnectionPhase connectionPhase = ConnectionPhase.Connecting;
                    ArmResult armResult = (ArmResult) this.scope;
                    ConnectionSnapshot connectionSnapshot = (ConnectionSnapshot) this.session;
                    ProofResult proofResult = (ProofResult) this.account;
                    ProofAttempt proofAttempt = (ProofAttempt) this.lastConnection;
                    ProofAttemptInfo proofAttemptInfo = (ProofAttemptInfo) this.networkStatus;
                    Coroutines.throwOnFailure(obj);
                    boolean z = (Boolean) armResult.armed;
                    boolean z2 = (Boolean) armResult.recovering;
                    ConnectionManager connectionManager = this.manager;
                    // The connection state is only taken from a session that isActive still
                    // accepts and that has a slot; otherwise it stays null and the proof cannot
                    // match.
                    ActiveConnectionInfo activeConnectionInfo = (ActiveConnectionInfo) connectionManager.sessionRef.get();
                    ConnectionState connectionState = null;
                    if (activeConnectionInfo != null) {
                        if (!connectionManager.isActive(activeConnectionInfo)) {
                            activeConnectionInfo = null;
                        }
                        if (activeConnectionInfo != null) {
                            ExpiringSlot expiringSlot = activeConnectionInfo.slot;
                            if (expiringSlot != null) {
                                connectionState = (ConnectionState) expiringSlot.connectionRef.get();
                            }
                        }
                    }
                    boolean z3 = false;
                    if (proofAttempt != null && connectionState != null) {
                        RuleEngine ruleEngine = connectionManager.rulesFirstEngine;
                        // Compared by identity: the match holds only when the rule engine's proof
                        // for the current state is the very object passed in as proofAttempt. A
                        // missing engine yields null, which never equals the non-null proofAttempt
                        // checked above.
                        z3 = (ruleEngine != null ? ruleEngine.proofFor(connectionState) : null) == proofAttempt;
                    }
                    // Precedence: a matching proof sets Protected first. A dead or absent attempt
                    // info then changes the snapshot only when the proof result is a ProofFailure.
                    // Otherwise a live attempt info sets Connecting and is stored in the snapshot.
                    // A dead info with a non-failure result leaves the snapshot untouched.
                    if (z3) {
                        connectionSnapshot = ConnectionSnapshot.copy(connectionSnapshot, ConnectionPhase.Protected, null, null, 6);
                    } else if (proofAttemptInfo == null || !proofAttemptInfo.isAlive()) {
                        if (proofResult instanceof ProofFailure) {
                            connectionSnapshot = ConnectionSnapshot.copy(connectionSnapshot, connectionPhase, null, null, 62);
                        }
                    } else {
                        connectionSnapshot = ConnectionSnapshot.copy(connectionSnapshot, connectionPhase, null, proofAttemptInfo, 6);
                    }
                    // armed and recovering pass through unchanged, alongside the possibly updated
                    // snapshot and the original proofAttempt.
                    return new ProofStepResult(z, connectionSnapshot, proofAttempt, z2);
                }
                default: {
                    Integer num;
                    boolean z4;
                    boolean z5;
                    RouteInput routeInput = (RouteInput) this.scope;
                    AccountBuilder accountBuilder = (AccountBuilder) this.session;
                    PreferencesState preferencesState = (PreferencesState) this.account;
                    ServerList serverList = (ServerList) this.lastConnection;
                    ProofStepResult proofStepResult = (ProofStepResult) this.networkStatus;
                    Coroutines.throwOnFailure(obj);
                    // An unauthorized step resets the connect action before any state is built, so
                    // the pending check read further down comes from the reset action.
                    if (!proofStepResult.authorized) {
                        ConnectionOwner2 connectionOwner2 = this.manager.connectAction;
                        if (connectionOwner2 != null) {
                            connectionOwner2.reset();
                        }
                    }
                    RouteState route = routeInput.route;
                    RateWindow window = routeInput.window;
                    Map map = serverList.countByKey;
                    RateWindow rateWindow = routeInput.limit;
                    // Current time is sampled once here and used only for the 15000-unit elapsed
                    // test on the route.
                    long longValue = ((Number) this.manager.timeSource.invoke()).longValue();
                    // These getClass calls act as null checks: a null route, window, builder,
                    // preferences or count map throws NullPointerException here.
                    route.getClass();
                    window.getClass();
                    accountBuilder.getClass();
                    preferencesState.getClass();
                    String str = preferencesState.protocol;
                    map.getClass();
                    String str2 = preferencesState.accountId;
                    AccountState accountState;
                    // A blank account id means no account. The id "account" gets an empty hash
                    // label but still builds a SubscriptionItem, with its last flag true.
                    if (StringChecks.isBlank(str2)) {
                        accountState = NoAccount.INSTANCE;
                    } else {
                        SessionToken sessionToken = accountBuilder.sessionToken;
                        String hashLabel;
                        if (str2.equals("account")) {
                            hashLabel = "";
                        } else {
                            // Hex SHA-256 of the account id, cut into dash-separated segments
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            byte[] bytes = str2.getBytes(Charsets.UTF_8);
                            bytes.getClass();
                            byte[] digest = messageDigest.digest(bytes);
                            digest.getClass();
                            String str3 = ByteArrays.joinToString(digest, "", new SpacerPolicy(13), 30);
                            Iterable iterable = (Iterable) NodeUtils.DEFAULT_ORDER;
                            Number valueOf = 0;
                            // offsets are running sums of NodeUtils.DEFAULT_ORDER starting at 0;
                            // for an order of [4, 4] they are [0, 4, 8].
                            int n0 = CollectionUtils.collectionSizeOrDefault(iterable, 9);
                            List offsets;
                            // When the reported size is 0, offsets holds only the starting 0,
                            // which produces no segments below.
                            if (n0 == 0) {
                                offsets = StringResourceHelpers.O(valueOf);
                            } else {
                                ArrayList arrayList = new ArrayList(n0 + 1);
                                offsets = arrayList;
                                arrayList.add(valueOf);
                                for (Number number : (Iterable<Number>) iterable) {
                                    valueOf = valueOf.intValue() + number.intValue();
                                    arrayList.add(valueOf);
                                }
                            }
                            Iterator it = ((Iterable) offsets).iterator();
                            Object segments;
                            if (!it.hasNext()) {
                                segments = EmptyLists.EMPTY;
                            } else {
                                ArrayList arrayList1 = new ArrayList();
                                Object start = it.next();
                                // Consecutive offsets bound each segment, so [0, 4, 8] cuts the
                                // hex string into [0,4) and [4,8); substring throws if an offset
                                // passes the string length.
                                while (it.hasNext()) {
                                    Object end = it.next();
                                    arrayList1.add(str3.substring(((Number) start).intValue(), ((Number) end).intValue()));
                                    start = end;
                                }
                                segments = arrayList1;
                            }
                            hashLabel = CollectionFirst.joinToString((Iterable) segments, "-", null, "-\u2026", null, 58);
                        }
                        // Balance is base plus extra, floored at 0, and 0 with no token; base 5
                        // and extra -8 give -3, which becomes 0.
                        long intValue2 = sessionToken != null ? sessionToken.baseAmount + sessionToken.extraAmount : 0L;
                        if (intValue2 < 0) {
                            intValue2 = 0;
                        }
                        // A limit is only reported when positive; 0 or a negative value becomes
                        // null.
                        Long valueOf2 = (sessionToken != null && sessionToken.limitAmount > 0) ? Long.valueOf(sessionToken.limitAmount) : null;
                        int i4 = accountBuilder.level;
                        boolean equals = str2.equals("account");
                        // expiry values after 2100-01-01 are treated as no expiry
                        accountState = new SubscriptionItem(hashLabel, intValue2, valueOf2, (sessionToken == null || sessionToken.expiresAt <= 0) ? null : sessionToken.expiresAt > 4102444800L ? null : Long.valueOf(sessionToken.expiresAt), i4, equals);
                    }
                    // Filtered nodes are computed once here and reused for counts, selection,
                    // regions and group counts; they are filtered again later for the UI candidate
                    // and the country list.
                    Iterable iterable2 = (Iterable) NodeUtils.filterNodes(accountBuilder, preferencesState);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = iterable2.iterator();
                    // Collects each node's positive count from the map and drops missing or
                    // non-positive counts, so num2 is null when no node has a positive count.
                    while (it2.hasNext()) {
                        num = (Integer) map.get(((ServerNode) it2.next()).id);
                        num = (num == null || num.intValue() <= 0) ? null : num;
                        if (num != null) {
                            arrayList2.add(num);
                        }
                    }
                    Integer num2 = (Integer) CollectionFirst.maxOrNull(arrayList2);
                    Set set = VpnProtocols.openVpnAndWireGuard;
                    String str4 = preferencesState.preferredProtocol;
                    // Falls back to the preferences protocol. The result is cleared when null or
                    // when isKnownProtocol accepts it, so only names it does not accept survive.
                    if (str4 == null) {
                        str4 = str;
                    }
                    if (str4 == null || VpnProtocols.isKnownProtocol(str4)) {
                        str4 = null;
                    }
                    Iterator it3 = iterable2.iterator();
                    // Linear search for the first node whose id equals selectedServerId; no match
                    // leaves serverSelection null.
                    while (true) {
                        if (it3.hasNext()) {
                            obj = it3.next();
                            if (Objects2.equal(((ServerNode) obj).id, preferencesState.selectedServerId)) {
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    ServerNode serverNode = (ServerNode) obj;
                    ServerSelection serverSelection;
                    if (serverNode == null) {
                        serverSelection = null;
                    } else {
                        Integer num3 = (Integer) map.get(serverNode.id);
                        Integer num4 = (num3 == null || num3.intValue() <= 0) ? null : num3;
                        String str5 = serverNode.region;
                        String joinLabel = NodeUtils.joinLabel(serverNode.name, str5);
                        String str6 = serverNode.id;
                        String str7 = serverNode.countryCode;
                        String describe = NodeUtils.describe(serverNode);
                        // Flags the selection when its count ties the highest count: with counts
                        // {a: 3, b: 7}, selecting b sets the flag and selecting a does not.
                        if (num4 != null && num2 != null && num4.intValue() == num2.intValue()) {
                            z5 = true;
                        } else {
                            z5 = false;
                        }
                        serverSelection = new ServerSelection(str6, joinLabel, str7, str5, describe, num4, z5);
                    }
                    Iterable iterable3 = iterable2;
                    int n02 = CollectionUtils.collectionSizeOrDefault(iterable3, 10);
                    ArrayList arrayList3 = new ArrayList(n02);
                    Iterator it4 = iterable3.iterator();
                    // Region list: every node's region, with blanks removed and duplicates
                    // collapsed through a set.
                    while (it4.hasNext()) {
                        arrayList3.add(((ServerNode) it4.next()).region);
                    }
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it5 = arrayList3.iterator();
                    while (it5.hasNext()) {
                        Object next = it5.next();
                        if (!StringChecks.isBlank((String) next)) {
                            arrayList4.add(next);
                        }
                    }
                    List list = CollectionFirst.toList(CollectionFirst.toSet(arrayList4));
                    Set set2 = VpnProtocols.openVpnAndWireGuard;
                    // The same clearing rule, now applied to the preferences protocol alone,
                    // decides the group filter passed to matchesGroup.
                    if (str == null || VpnProtocols.isKnownProtocol(str)) {
                        str = null;
                    }
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj7 : iterable3) {
                        Object obj8 = obj7;
                        if (NodeUtils.matchesGroup((ServerNode) obj8, str)) {
                            arrayList5.add(obj8);
                        }
                    }
                    Iterable iterable4 = arrayList5;
                    int n03 = CollectionUtils.collectionSizeOrDefault(iterable4, 10);
                    ArrayList arrayList6 = new ArrayList(n03);
                    Iterator it6 = iterable4.iterator();
                    while (it6.hasNext()) {
                        arrayList6.add(((ServerNode) it6.next()).countryCode);
                    }
                    ArrayList arrayList7 = new ArrayList();
                    Iterator it7 = arrayList6.iterator();
                    while (it7.hasNext()) {
                        Object next2 = it7.next();
                        if (!StringChecks.isBlank((String) next2)) {
                            arrayList7.add(next2);
                        }
                    }
                    // size counts distinct non-blank country codes among group-matched nodes, and
                    // NodeCounts pairs it with the number of matched nodes.
                    int size = CollectionFirst.toList(CollectionFirst.toSet(arrayList7)).size();
                    int i5 = preferencesState.mode;
                    long j = window.first;
                    long j2 = window.second;
                    int size2 = arrayList5.size();
                    NodeCounts nodeCounts = new NodeCounts(size2, size);
                    String str8 = preferencesState.text;
                    int i6 = preferencesState.option;
                    // The flag needs a timed route, a limit, at least 15000 time-source units
                    // since the route's since value, and both window values within the limit. For
                    // example, now 20000 and since 3000 give 17000, which passes if the window
                    // fits.
                    if (!(route instanceof RouteWithTime) || rateWindow == null) {
                        z4 = false;
                    } else if (longValue - ((RouteWithTime) route).since < 15000L || window.first > rateWindow.first || window.second > rateWindow.second) {
                        z4 = false;
                    } else {
                        z4 = true;
                    }
                    // Built from preferences before a country candidate is filled in below, so
                    // only the UI candidate sees that filled value.
                    ScopeHolder scopeHolder = new ScopeHolder(route, serverSelection, list, str4, i5, j, j2, accountState, nodeCounts, str8, i6, z4, 16020485);
                    List filterNodes = NodeUtils.filterNodes(accountBuilder, preferencesState);
                    // With no stored candidate, a country candidate is derived via findCountryCode
                    // when it finds one; validate runs before the candidate is copied into the
                    // preferences.
                    if (preferencesState.candidate == null) {
                        PreferencesState preferencesState2 = preferencesState;
                        String findCountryCode = NodeUtils.findCountryCode(accountBuilder, preferencesState);
                        if (findCountryCode != null) {
                            Candidate.Companion.getClass();
                            Candidate candidate = new Candidate("country", findCountryCode);
                            candidate.validate();
                            preferencesState2 = PreferencesState.copy(preferencesState2, null, null, null, null, null, 0, 0, null, 0, candidate, null, null, null, null, null, 129023);
                        }
                        preferencesState = preferencesState2;
                    }
                    ConnectionManager connectionManager = this.manager;
                    boolean z6 = connectionManager.debugMode;
                    boolean z7 = proofStepResult.authorized;
                    ConnectionSnapshot connectionSnapshot = proofStepResult.snapshot;
                    RouteState route2 = routeInput.route;
                    RouteState routeState = routeInput.lastRoute;
                    ProofAttempt proofAttempt = proofStepResult.proof;
                    ConnectionOwner2 connectionOwner22 = connectionManager.connectAction;
                    PendingCheck pendingCheck;
                    if (connectionOwner22 == null) {
                        pendingCheck = null;
                    } else {
                        // The pending check is read under the owner's lock. A failing condition
                        // clears its pending value, and a check with no pending value is treated
                        // as absent.
                        synchronized (connectionOwner22.lock) {
                            pendingCheck = connectionOwner22.pendingCheck;
                        }
                        if (pendingCheck != null) {
                            if (!((Boolean) ((kotlin.jvm.functions.Function0) pendingCheck.condition).invoke()).booleanValue()) {
                                pendingCheck.pending = null;
                            }
                            if (((PendingValue) pendingCheck.pending) == null) {
                                pendingCheck = null;
                            }
                        }
                    }
                    boolean z8 = proofStepResult.recovering;
                    RouteUnknown routeUnknown = RouteUnknown.INSTANCE;
                    connectionSnapshot.getClass();
                    ReadyCheck readyCheck = connectionSnapshot.readyCheck;
                    ProofAttemptInfo proofAttemptInfo = connectionSnapshot.proofInfo;
                    ConnectionPhase connectionPhase2 = connectionSnapshot.phase;
                    route2.getClass();
                    Candidate uiCandidate2 = CandidateMapper.toUiCandidate(preferencesState, filterNodes);
                    Iterable iterable5 = (Iterable) filterNodes;
                    ArrayList arrayList8 = new ArrayList();
                    Iterator it8 = iterable5.iterator();
                    while (it8.hasNext()) {
                        // Locale.ROOT keeps upper-casing independent of the device locale. Only
                        // codes CountryRegistry can name are kept, and duplicates are collapsed.
                        String upperCase = ((ServerNode) it8.next()).countryCode.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        if (!(CountryRegistry.getCountryName(upperCase) != null)) {
                            upperCase = null;
                        }
                        if (upperCase != null) {
                            arrayList8.add(upperCase);
                        }
                    }
                    List list2 = CollectionFirst.toList(CollectionFirst.toSet(arrayList8));
                    // The proof is kept only while alive and while the last route carries a
                    // connection time; otherwise later Protected decisions see null.
                    if (proofAttempt == null || !proofAttempt.isAlive() || !(routeState instanceof RouteWithTime)) {
                        proofAttempt = null;
                    }
                    // Liveness is captured before proofAttemptInfo is cleared below, so the phase
                    // logic and the later null check agree.
                    boolean isAlive = proofAttemptInfo != null ? proofAttemptInfo.isAlive() : false;
                    ConnectionPhase homePhase;
                    // Phase precedence: a live attempt info first. Then recovering with attempt
                    // info during Connecting or Recovering, then a stopped last route, then the
                    // snapshot phase by ordinal.
                    if (isAlive) {
                        homePhase = connectionPhase2 == ConnectionPhase.Recovering ? ConnectionPhase.Restoring : ConnectionPhase.Connecting;
                    } else if (z8 && proofAttemptInfo != null && (connectionPhase2 == ConnectionPhase.Connecting || connectionPhase2 == ConnectionPhase.Recovering)) {
                        homePhase = ConnectionPhase.Stopping;
                    } else if (routeState.equals(RouteStopped.INSTANCE)) {
                        homePhase = ConnectionPhase.Stopping;
                    } else {
                        // Ordinals outside 0 to 4 reach Preconditions.fail, and the step returns
                        // null.
                        switch (connectionPhase2.ordinal()) {
                            case 0: {
                                // an unknown current route falls back to the last route once it has a connection time
                                RouteState effectiveRoute = route2.equals(routeUnknown) && routeState instanceof RouteWithTime ? routeState : route2;
                                if (effectiveRoute.equals(RouteConnecting.INSTANCE)) {
                                    homePhase = ConnectionPhase.Connecting;
                                } else if (effectiveRoute instanceof RouteWithTime) {
                                    homePhase = ConnectionPhase.ConnectedUnverified;
                                } else if (effectiveRoute instanceof RouteFailed) {
                                    homePhase = ConnectionPhase.Failed;
                                } else {
                                    if (!effectiveRoute.equals(RouteIdle.INSTANCE) && !effectiveRoute.equals(RouteStopped.INSTANCE) && !effectiveRoute.equals(routeUnknown)) {
                                        Preconditions.fail();
                                        return null;
                                    }
                                    homePhase = ConnectionPhase.NotConnected;
                                }
                                break;
                            }
                            case 1:
                                homePhase = ConnectionPhase.Connecting;
                                break;
                            case 2:
                                // Protected needs the surviving proof; otherwise a timed last
                                // route gives ConnectedUnverified and anything else gives
                                // NotConnected.
                                homePhase = proofAttempt != null ? ConnectionPhase.Protected : routeState instanceof RouteWithTime ? ConnectionPhase.ConnectedUnverified : ConnectionPhase.NotConnected;
                                break;
                            case 3:
                                homePhase = ConnectionPhase.Restoring;
                                break;
                            case 4:
                                homePhase = routeState instanceof RouteWithTime ? ConnectionPhase.ConnectedUnverified : ConnectionPhase.Failed;
                                break;
                            default:
                                Preconditions.fail();
                                return null;
                        }
                    }
                    if (proofAttemptInfo == null || !proofAttemptInfo.isAlive()) {
                        proofAttemptInfo = null;
                    }
                    // Evaluated before readyCheck is cleared, because it reads the ready check.
                    // The pending check is shown only when authorized and either Connecting with a
                    // passing ready check, or Protected in both home and snapshot phases with a
                    // labelled proof.
                    PendingCheck shownCheck = pendingCheck != null && z7 && (homePhase == ConnectionPhase.Connecting && readyCheck != null
                            && ((Boolean) readyCheck.check.invoke()).booleanValue()
                            || homePhase == ConnectionPhase.Protected && connectionPhase2 == ConnectionPhase.Protected && (proofAttempt != null ? proofAttempt.label : null) != null) ? pendingCheck
                            : null;
                    // The ready check is kept only when it passes and the home phase is Connecting
                    // or Restoring; its condition may run twice in this step.
                    if (readyCheck == null || !(Boolean) readyCheck.check.invoke() || homePhase != ConnectionPhase.Connecting && homePhase != ConnectionPhase.Restoring) {
                        readyCheck = null;
                    }
                    AvailabilityState availability = z7 ? AvailabilityState.Available : AvailabilityState.ClosedResource;
                    String protectedLabel = homePhase == ConnectionPhase.Protected && connectionPhase2 == ConnectionPhase.Protected && proofAttempt != null ? proofAttempt.label : null;
                    FailureCause timeoutReason = connectionSnapshot.timeoutReason;
                    int switchIndex;
                    if (timeoutReason == null) {
                        switchIndex = -1;
                    } else {
                        // WhenMappings translates the cause's ordinal: 1 gives Unavailable, 2
                        // gives TimedOut, and any other mapped value fails.
                        switchIndex = WhenMappings.$EnumSwitchMapping$0[timeoutReason.ordinal()];
                    }
                    TimeoutKind timeoutKind;
                    if (switchIndex == -1) {
                        timeoutKind = null;
                    } else if (switchIndex == 1) {
                        timeoutKind = TimeoutKind.Unavailable;
                    } else if (switchIndex == 2) {
                        timeoutKind = TimeoutKind.TimedOut;
                    } else {
                        Preconditions.fail();
                        return null;
                    }
                    // z9: last route neither pending nor timed. z10: snapshot phase Idle or
                    // Failed. z11: current route known.
                    boolean z9 = !routeState.isPending() && !(routeState instanceof RouteWithTime);
                    boolean z10 = connectionPhase2 == ConnectionPhase.Idle || connectionPhase2 == ConnectionPhase.Failed;
                    boolean z11 = !route2.equals(routeUnknown);
                    // z12 first needs authorization, a live attempt or a timed last route. It then
                    // needs either a live attempt or a settled state: home phase not Connecting,
                    // Restoring or Stopping, last route not pending, and a known current route
                    // unless the last route is timed.
                    boolean z12 = (z7 || isAlive || routeState instanceof RouteWithTime) && (isAlive || homePhase != ConnectionPhase.Connecting
                            && homePhase != ConnectionPhase.Restoring && homePhase != ConnectionPhase.Stopping && !routeState.isPending()
                            && (!route2.equals(routeUnknown) || routeState instanceof RouteWithTime));
                    // debugMode and the new AutomaticHomeUiState are applied to a copy of
                    // scopeHolder, which becomes the step's result.
                    return ScopeHolder.copy(scopeHolder, z6, null, null, null, null, null, false, false, false, null, null, false, false, false, null,
                            new AutomaticHomeUiState(proofAttemptInfo, readyCheck, shownCheck, z7, availability, uiCandidate2, list2, homePhase, protectedLabel, timeoutKind, z9, z11, z12, z8, z10, 68), 8388606);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws the original throwable itself, so this throw is never reached and
            // only satisfies flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as NoSuchAlgorithmException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as is.
        throw (T) thrown;
    }
}
