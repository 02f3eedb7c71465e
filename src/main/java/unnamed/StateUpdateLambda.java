/*
 * Suspend lambda that takes five inputs plus a continuation, with id choosing one of two state
 * reducers. Id 0 merges a ScopeHolder with HomeEvents, a HomeConfig, a HomeSessionState and a pair
 * of booleans into a new ScopeHolder, settling the connection failure and the automatic-control
 * status. Id 1 turns release data, preferences, probe results, filters and sidebar preferences
 * into a ServerListState: it narrows the nodes by region, query and scope, sorts them, and groups
 * them into a recommended section and region sections. g stores its arguments in the five shared
 * Object fields of a new instance and runs invokeSuspend at once, which reads them back under the
 * same id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateLambda extends SuspendLambda implements SuspendFunction5 {
    /**
     * Second argument: a HomeEvents for id 0, a PreferencesState for id 1.
     */
    public Object event;
    /**
     * Fourth argument: a HomeSessionState for id 0, ServerListFilters for id 1.
     */
    public Object status;
    /**
     * Fifth argument: a pair of Booleans for id 0, ServerListPreferences for id 1.
     */
    public Object flags;
    /**
     * Selects the branch in both g and invokeSuspend. 0 means the home reducer and any other value
     * means the server list reducer.
     */
    public final int id;
    /**
     * First argument: a ScopeHolder for id 0, a ReleaseResponse for id 1.
     */
    public Object state;
    /**
     * Third argument: a HomeConfig for id 0, ProbeResults for id 1.
     */
    public Object cost;

    public StateUpdateLambda(int i, Continuation continuation) {
        // The arity 6 counts the five inputs plus the continuation.
        super(6, continuation);
        this.id = i;
    }

    @Override
    public final Object g(Object first, Object second, Object third, Object fourth, Object fifth, Object completion) {
        // Each call builds a fresh instance, so the fields of this one are never overwritten.
        // Every non-zero id creates an instance with id 1.
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                ScopeHolder homeState = (ScopeHolder) first;
                HomeEvents events = (HomeEvents) second;
                HomeConfig config = (HomeConfig) third;
                HomeSessionState homeSessionState = (HomeSessionState) fourth;
                Pair booleanBooleanPair = (Pair) fifth;
                Continuation continuation = (Continuation) completion;
                StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(0, continuation);
                stateUpdateLambda.state = homeState;
                stateUpdateLambda.event = events;
                stateUpdateLambda.cost = config;
                stateUpdateLambda.status = homeSessionState;
                stateUpdateLambda.flags = booleanBooleanPair;
                // invokeSuspend contains no suspension point, so this returns the new ScopeHolder
                // itself.
                return stateUpdateLambda.invokeSuspend(unit);
            }
            default: {
                ReleaseResponse account = (ReleaseResponse) first;
                PreferencesState favoritesAndRecents = (PreferencesState) second;
                ProbeResults probeResults = (ProbeResults) third;
                ServerListFilters filters = (ServerListFilters) fourth;
                ServerListPreferences sidebarState = (ServerListPreferences) fifth;
                Continuation continuation = (Continuation) completion;
                StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(1, continuation);
                stateUpdateLambda.state = account;
                stateUpdateLambda.event = favoritesAndRecents;
                stateUpdateLambda.cost = probeResults;
                stateUpdateLambda.status = filters;
                stateUpdateLambda.flags = sidebarState;
                return stateUpdateLambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.id) {
            case 0: {
                ScopeHolder homeState = (ScopeHolder) this.state;
                HomeEvents event = (HomeEvents) this.event;
                HomeConfig config = (HomeConfig) this.cost;
                HomeSessionState homeSessionState = (HomeSessionState) this.status;
                Pair booleanBooleanPair = (Pair) this.flags;
                ResultFontHelpers.d0(obj);
                // The pair's first flag only feeds showReconnect. The second flag permits the move
                // to Restoring and keeps the controls visible while restoring.
                boolean booleanValue = (Boolean) booleanBooleanPair.first;
                boolean booleanValue2 = (Boolean) booleanBooleanPair.second;
                ConnectionFailure connectionFailure = homeState.connectionFailure;
                AutomaticHomeUiState automaticControlState = homeState.automaticControl;
                ConnectionFailure capturedConnectionFailure = event.capturedConnectionFailure;
                boolean stopRequested = event.stopRequested;
                boolean connectedUnverified = event.connectedUnverified;
                // Failure precedence works as follows. A failure captured in the events wins.
                // Otherwise a TimedOut session yields a CONNECTION_TIMEOUT CodedFailure. Otherwise
                // AwaitingProof replaces the current failure with ProofPending, unless that
                // failure is a CodedFailure or FatalFailure, which is kept. In every other case
                // the ScopeHolder's own failure stays.
                if (capturedConnectionFailure != null) {
                    connectionFailure = capturedConnectionFailure;
                } else if (homeSessionState == HomeSessionState.TimedOut) {
                    connectionFailure = new CodedFailure(FailureCode.CONNECTION_TIMEOUT);
                } else if (!(connectionFailure instanceof CodedFailure) && !(connectionFailure instanceof FatalFailure) && homeSessionState == HomeSessionState.AwaitingProof) {
                    connectionFailure = ProofPending.INSTANCE;
                }
                boolean connectionTimedOut = event.connectionTimedOut;
                AutomaticStatus failed = AutomaticStatus.Failed;
                AutomaticHomeUiState timedOutState;
                // The status updates apply in a fixed order, each to the previous result. A
                // timeout sets Failed with reason TimedOut, and an unverified connection then
                // overrides that with ConnectedUnverified. After that, a stop request turns
                // NotConnected or Failed into Stopping, and the restore flag turns NotConnected or
                // Failed into Restoring.
                if (!connectionTimedOut) {
                    timedOutState = automaticControlState;
                } else {
                    timedOutState = AutomaticHomeUiState.copy(automaticControlState, null, null, failed, AutomaticFailureReason.TimedOut, false, false, 127484);
                }
                AutomaticHomeUiState updatedState = connectedUnverified ? AutomaticHomeUiState.copy(timedOutState, null, null, AutomaticStatus.ConnectedUnverified, null, false, false, 127484) : timedOutState;
                AutomaticStatus stopping = AutomaticStatus.Stopping;
                AutomaticStatus notConnected = AutomaticStatus.NotConnected;
                // This step runs before the restore step, so a stop that sets Stopping blocks
                // Restoring. For example, with both a timeout and a stop request, Failed becomes
                // Stopping and the restore check no longer matches.
                if (stopRequested) {
                    AutomaticStatus current = updatedState.status;
                    if (current == notConnected || current == failed) {
                        updatedState = AutomaticHomeUiState.copy(updatedState, null, null, stopping, null, false, false, 112127);
                    }
                }
                AutomaticStatus restoring = AutomaticStatus.Restoring;
                // Restoring needs the second pair flag, an enabled state and a NotConnected or
                // Failed status, all checked on the already updated state.
                if (booleanValue2 && updatedState.enabled) {
                    AutomaticStatus current = updatedState.status;
                    if (current == notConnected || current == failed) {
                        updatedState = AutomaticHomeUiState.copy(updatedState, null, null, restoring, null, false, true, 111100);
                    }
                }
                // The status after all four updates drives both showReconnect and the visibility
                // decision below.
                AutomaticStatus automaticStatus = updatedState.status;
                boolean onStartScreen = Intrinsics.areEqual(event.screen, StartScreen.INSTANCE);
                boolean showReconnect = booleanValue && nx.B0(new AutomaticStatus[]{notConnected, failed}).contains(automaticStatus);
                boolean shouldShowSuccessMessage = event.showSuccessMessage;
                // canRetry reads its flag from the state as it was before this update, not from
                // updatedState, and it is false whenever a failure is present.
                boolean canRetry = automaticControlState.canRetry && !connectionFailure.isPresent();
                boolean showAutomaticControls;
                // The controls are shown while restoring under the restore flag. They are also
                // shown while stopping if no run is running and the stop is not yet handled. Next,
                // a requested stop in Stopping hides them, and an unverified connection shows
                // them. With a retry pending they show if the old run is running or no failure is
                // present; otherwise they are hidden. Example: stop requested, status Stopping and
                // a running run gives false.
                decide: {
                    if (!booleanValue2 || automaticStatus != restoring) {
                        boolean stopHandled = event.stopHandled;
                        if (automaticStatus == stopping) {
                            AutomaticRun run = updatedState.run;
                            if ((run == null || !run.isRunning()) && !stopHandled) {
                                showAutomaticControls = true;
                                break decide;
                            }
                        }
                        if (!stopRequested || automaticStatus != stopping) {
                            if (connectedUnverified) {
                                showAutomaticControls = true;
                            } else if (automaticControlState.retryPending) {
                                // This branch reads the run from the state before the update,
                                // whereas the Stopping check above uses updatedState's run.
                                AutomaticRun run = automaticControlState.run;
                                showAutomaticControls = run != null && run.isRunning() || !connectionFailure.isPresent();
                            } else {
                                showAutomaticControls = false;
                            }
                        } else {
                            showAutomaticControls = false;
                        }
                    } else {
                        showAutomaticControls = true;
                    }
                }
                // canRetry and showAutomaticControls are written into a copy of updatedState, and
                // that copy goes into the returned ScopeHolder.
                AutomaticHomeUiState copy = AutomaticHomeUiState.copy(updatedState, null, null, null, null, canRetry, showAutomaticControls, 110591);
                // The hint is shown only when the current state enables it and the chosen failure
                // is NetworkBlocked.
                boolean showFailureHint = homeState.failureHintEnabled && connectionFailure instanceof NetworkBlocked;
                boolean menuExpanded = event.menuExpanded;
                boolean hasUserAvatar = event.hasUserAvatar;
                boolean dialogShown = event.dialogShown;
                HomeScreen screen = event.screen;
                String statusText = homeState.statusText;
                // On the start screen the selection and progress are reset
                SelectionState selection = onStartScreen ? NoSelection.INSTANCE : homeState.selection;
                // On the start screen activeProfile is also set to null. The menu, avatar, dialog
                // and screen values are taken from the events.
                return ScopeHolder.copy(homeState, false, connectionFailure, config, onStartScreen ? null : homeState.activeProfile, statusText, selection, menuExpanded, hasUserAvatar, dialogShown, onStartScreen ? new Progress(0, 0) : homeState.progress, screen, showFailureHint, showReconnect, shouldShowSuccessMessage, null, copy, 4392881);
            }
            default: {
                ReleaseResponse account = (ReleaseResponse) this.state;
                PreferencesState favoritesAndRecents = (PreferencesState) this.event;
                ProbeResults probeResults = (ProbeResults) this.cost;
                ServerListFilters filters = (ServerListFilters) this.status;
                ServerListPreferences sidebarState = (ServerListPreferences) this.flags;
                ResultFontHelpers.d0(obj);
                // The node list comes from NodeUtils.filterNodes. Each later stage narrows it, and
                // the empty-state choice below checks those stages in the same order.
                List filteredNodes = NodeUtils.filterNodes(account, favoritesAndRecents);
                Map storedResults = probeResults.results;
                Map probeOverrides = filters.probeOverrides;
                // Stored probe results and the filters' probe overrides both feed the lookup built
                // below, which also receives the override ids and the auto-select option.
                LinkedHashMap combinedResults = MapFunctions.Z(storedResults, probeOverrides);
                Set overriddenIds = probeOverrides.keySet();
                Set favoriteIds = favoritesAndRecents.favoriteIds;
                String selectedNodeId = favoritesAndRecents.selectedNodeId;
                String regionFilter = filters.regionFilter;
                String query = filters.query;
                ServerScope scope = filters.scope;
                SortOrder groupSort = filters.sort;
                AutoSelectOption autoSelect = filters.autoSelect;
                String sortRegionFilterKey = ServerListUtils.regionFilterKey(regionFilter, filteredNodes);
                // probeLookup is invoked with a ServerNode, and its result is used as a
                // ProbeResult. Scope filtering, sorting, recommendations and item mapping all go
                // through it.
                SwitchLambda probeLookup = new SwitchLambda(combinedResults, autoSelect, overriddenIds, 27);
                Iterable nodes = (Iterable) filteredNodes;
                ArrayList matchingNodes = new ArrayList<>();
                // Stage 2 keeps only the nodes that NodeUtils.matchesGroup accepts for the region
                // filter key.
                for (Object item : nodes) {
                    if (NodeUtils.matchesGroup((ServerNode) item, sortRegionFilterKey)) {
                        matchingNodes.add(item);
                    }
                }
                // Keep nodes where any searchable field contains the trimmed query
                ArrayList search = new ArrayList<>();
                int size = matchingNodes.size();
                int index = 0;
                nodeLoop:
                while (index < size) {
                    Object item = matchingNodes.get(index);
                    index++;
                    ServerNode node = (ServerNode) item;
                    String trimmedQuery = StringsKtFunctions.U0(query).toString();
                    // When trimmedQuery is empty, every region-matched node is kept.
                    if (trimmedQuery.length() != 0) {
                        String name = node.name;
                        String host = node.host;
                        String city = node.city;
                        String countryCode = node.countryCode;
                        String countryName = CountryRegistry.nameOf(countryCode);
                        if (countryName == null) {
                            // A country code that CountryRegistry does not know contributes an
                            // empty string, so this lookup puts no null into the searched fields.
                            countryName = "";
                        }
                        Iterable values = (Iterable) StringResourceHelpers.P(new String[]{name, host, city, countryCode, countryName});
                        if (values instanceof Collection && ((Collection) values).isEmpty()) {
                            continue;
                        }
                        Iterator iterator = values.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                // No field matched, so the node is skipped without being added.
                                continue nodeLoop;
                            }
                        } while (!StringsKtFunctions.o0((String) iterator.next(), trimmedQuery, true));
                    }
                    search.add(item);
                }
                // Stage 3 works by scope ordinal. Ordinal 0 keeps the search list itself, 1 keeps
                // nodes whose measurement rates Quality.Good, and 2 keeps nodes whose id is among
                // the favorites. Any other ordinal ends in UnreachableBranch.fail and a null
                // return.
                int ordinal = scope.ordinal();
                ArrayList scopedNodes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            UnreachableBranch.fail();
                            return null;
                        }
                        scopedNodes = new ArrayList<>();
                        int count = search.size();
                        int position = 0;
                        while (position < count) {
                            Object item = search.get(position);
                            position++;
                            if (favoriteIds.contains(((ServerNode) item).id)) {
                                scopedNodes.add(item);
                            }
                        }
                    } else {
                        scopedNodes = new ArrayList<>();
                        int count = search.size();
                        int position = 0;
                        while (position < count) {
                            Object item = search.get(position);
                            position++;
                            if (QualityRatings.rate(ServerListUtils.measurementOf((ProbeResult) probeLookup.invoke((ServerNode) item))) == Quality.Good) {
                                scopedNodes.add(item);
                            }
                        }
                    }
                } else {
                    scopedNodes = search;
                }
                // Sort ordinal 0 uses NodeComparator and CombinedComparator, both built on
                // probeLookup. Ordinal 1 uses KeyComparator wrappers that do not take the lookup.
                // Any other ordinal returns null after UnreachableBranch.fail.
                int sortOrdinal = groupSort.ordinal();
                ComparatorWrapper comparator;
                if (sortOrdinal != 0) {
                    if (sortOrdinal != 1) {
                        UnreachableBranch.fail();
                        return null;
                    }
                    KeyComparator keyComparator = new KeyComparator(18);
                    ComparatorWrapper innerComparator = new ComparatorWrapper(11, keyComparator);
                    comparator = new ComparatorWrapper(12, innerComparator);
                } else {
                    NodeComparator nodeComparator = new NodeComparator(probeLookup, 0);
                    CombinedComparator combinedComparator = new CombinedComparator(nodeComparator, probeLookup);
                    comparator = new ComparatorWrapper(10, combinedComparator);
                }
                List sortedNodes = CollectionFunctions.Z0(scopedNodes, comparator);
                // The recommended section is built only for ServerScope.ALL with a query for which
                // StringsKtFunctions.z0 holds.
                boolean showRecommended = scope == ServerScope.ALL && StringsKtFunctions.z0(query);
                // itemMapper receives selectedNodeId as it is now. Clearing it further down
                // changes only the returned state, not how the items are mapped.
                SwitchLambda itemMapper = new SwitchLambda(probeLookup, selectedNodeId, favoriteIds, 28);
                List recommendedServers;
                if (!showRecommended) {
                    recommendedServers = CollectionsKt.emptyList();
                } else {
                    ArrayList measuredNodes = new ArrayList<>();
                    // Only nodes with a measurement qualify. They are reordered by the second
                    // NodeComparator mode before CollectionFunctions.a1 is applied.
                    for (Object item : (Iterable) sortedNodes) {
                        if (ServerListUtils.measurementOf((ProbeResult) probeLookup.invoke((ServerNode) item)) != null) {
                            measuredNodes.add(item);
                        }
                    }
                    recommendedServers = CollectionFunctions.a1((Iterable) CollectionFunctions.Z0(measuredNodes, new NodeComparator(probeLookup, 1)), 3);
                }
                Iterable recommended = (Iterable) recommendedServers;
                ArrayList recommendedIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommended, 10));
                for (ServerNode node : (Iterable<ServerNode>) recommended) {
                    recommendedIdList.add(node.id);
                }
                // The recommended ids are kept so that the region sections below leave those nodes
                // out, and no node is listed twice.
                Set recommendedServerIds = CollectionFunctions.j1(recommendedIdList);
                ListBuilder items = StringResourceHelpers.t();
                // The recommended section comes first and is added only when it has entries.
                if (!((Collection) recommendedServers).isEmpty()) {
                    ArrayList recommendedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommended, 10));
                    for (Object item : recommended) {
                        recommendedItems.add(itemMapper.invoke(item));
                    }
                    items.add(new ServerSection("recommended", RecommendedHeader.INSTANCE, recommendedItems));
                }
                ArrayList remainingNodes = new ArrayList<>();
                for (Object item : (Iterable) sortedNodes) {
                    if (!recommendedServerIds.contains(((ServerNode) item).id)) {
                        remainingNodes.add(item);
                    }
                }
                // Groups follow the order in which each region first appears in sortedNodes, and
                // each group keeps sortedNodes order. The groups themselves are then reordered by
                // KeyComparator(19).
                LinkedHashMap serversByRegion = new LinkedHashMap<>();
                int remainingCount = remainingNodes.size();
                int remainingIndex = 0;
                while (remainingIndex < remainingCount) {
                    Object item = remainingNodes.get(remainingIndex);
                    remainingIndex++;
                    Region region = ServerListUtils.regionOf(((ServerNode) item).countryCode);
                    Object group = serversByRegion.get(region);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        serversByRegion.put(region, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(item);
                }
                for (Pair entry : (List<Pair>) CollectionFunctions.Z0((Iterable) MapFunctions.c0(serversByRegion), new KeyComparator(19))) {
                    Region region = (Region) entry.first;
                    List regionNodes = (List) entry.second;
                    String sectionKey;
                    // Region ordinals 0 to 6 map to fixed section keys. Any higher ordinal ends in
                    // UnreachableBranch.fail and a null return.
                    switch (region.ordinal()) {
                        case 0:
                            sectionKey = "eu";
                            break;
                        case 1:
                            sectionKey = "na";
                            break;
                        case 2:
                            sectionKey = "asia";
                            break;
                        case 3:
                            sectionKey = "oceania";
                            break;
                        case 4:
                            sectionKey = "sa";
                            break;
                        case 5:
                            sectionKey = "africa";
                            break;
                        case 6:
                            sectionKey = "other";
                            break;
                        default:
                            UnreachableBranch.fail();
                            return null;
                    }
                    RegionHeader header = new RegionHeader(region);
                    Iterable regionIterable = (Iterable) regionNodes;
                    ArrayList regionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regionIterable, 10));
                    for (Object item : regionIterable) {
                        regionItems.add(itemMapper.invoke(item));
                    }
                    items.add(new ServerSection(sectionKey, header, regionItems));
                }
                ListBuilder displayItems = StringResourceHelpers.o(items);
                EmptyState emptyState;
                // An empty state is set only when nothing is displayed, and it names the first
                // stage that emptied the list: no nodes, then no region match, then no query
                // match, then the scope. Example: 5 nodes, 3 in the region and none matching the
                // query gives NoSearchResults. Reaching the scope check with scope ordinal 0 gives
                // null.
                if (displayItems.isEmpty()) {
                    if (filteredNodes.isEmpty()) {
                        emptyState = NoServers.INSTANCE;
                    } else if (matchingNodes.isEmpty()) {
                        emptyState = NoRegionMatches.INSTANCE;
                    } else if (search.isEmpty()) {
                        emptyState = new NoSearchResults(query);
                    } else {
                        int scopeOrdinal = scope.ordinal();
                        if (scopeOrdinal != 0) {
                            if (scopeOrdinal != 1) {
                                if (scopeOrdinal != 2) {
                                    UnreachableBranch.fail();
                                    return null;
                                }
                                emptyState = NoFavorites.INSTANCE;
                            } else {
                                emptyState = NoGoodServers.INSTANCE;
                            }
                        } else {
                            emptyState = null;
                        }
                    }
                } else {
                    emptyState = null;
                }
                // matchingCount counts the region-matched nodes, before the query and scope
                // stages.
                int matchingCount = matchingNodes.size();
                // Country codes come from the region-matched nodes only.
                ArrayList countryCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingNodes, 10));
                int matchingSize = matchingNodes.size();
                int codeIndex = 0;
                while (codeIndex < matchingSize) {
                    Object item = matchingNodes.get(codeIndex);
                    codeIndex++;
                    countryCodes.add(((ServerNode) item).countryCode);
                }
                ArrayList presentCodes = new ArrayList<>();
                int codeCount = countryCodes.size();
                int presentIndex = 0;
                while (presentIndex < codeCount) {
                    Object item = countryCodes.get(presentIndex);
                    presentIndex++;
                    if (!StringsKtFunctions.z0((String) item)) {
                        presentCodes.add(item);
                    }
                }
                // Only country codes of region-matched nodes for which StringsKtFunctions.z0 is false count here.
                int regionCount = CollectionFunctions.e1(CollectionFunctions.i1(presentCodes)).size();
                ServerScope currentScope = filters.scope;
                SortOrder currentGroupSort = filters.sort;
                // The city list, unlike the country codes, is taken from every node filterNodes
                // returned, whatever the region, query or scope.
                ArrayList cities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                for (ServerNode node : (Iterable<ServerNode>) nodes) {
                    cities.add(node.city);
                }
                ArrayList presentCities = new ArrayList<>();
                int cityCount = cities.size();
                int cityIndex = 0;
                while (cityIndex < cityCount) {
                    Object item = cities.get(cityIndex);
                    cityIndex++;
                    if (!StringsKtFunctions.z0((String) item)) {
                        presentCities.add(item);
                    }
                }
                List sortedCities = CollectionFunctions.Y0((Iterable) CollectionFunctions.e1(CollectionFunctions.i1(presentCities)));
                // The selection is dropped unless a listed node still has that id
                checkSelected: {
                    dropSelected: {
                        // A selection counts as listed if any node from filterNodes has its id,
                        // even when region, query or scope hides that node. A null selection or an
                        // empty node list leads to null, and a selected node in a filtered-out
                        // region stays selected.
                        if (selectedNodeId != null && (!(nodes instanceof Collection) || !((Collection) nodes).isEmpty())) {
                            Iterator iterator = nodes.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break dropSelected;
                                }
                            } while (!Intrinsics.areEqual(((ServerNode) iterator.next()).id, selectedNodeId));
                            break checkSelected;
                        }
                    }
                    selectedNodeId = null;
                }
                String expandedGroup = sidebarState.expandedGroup;
                // A null auto-select option counts as disabled.
                boolean autoSelectEnabled = autoSelect != null && autoSelect.enabled;
                boolean upsellHandled = sidebarState.upsellHandled;
                boolean onboardingDismissed = sidebarState.onboardingDismissed;
                boolean congestionInfoEnabled = filters.congestionInfoEnabled;
                TrafficInfo trafficData = filters.traffic;
                return new ServerListState(matchingCount, regionCount, query, currentScope, currentGroupSort, sortRegionFilterKey, sortedCities, displayItems, selectedNodeId, expandedGroup, autoSelectEnabled, upsellHandled, onboardingDismissed, congestionInfoEnabled, emptyState, trafficData, 1);
            }
        }
    }
}
