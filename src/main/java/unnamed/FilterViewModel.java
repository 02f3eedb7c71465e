/*
 * Keeps the filter dialog's routing selection, pending sync items and load flags in one state
 * flow, and launches background loaders and checks from the user actions it receives. The
 * constructor builds the initial state, attaches the optional cache and starts the long-running
 * listeners. Each action reads the current state, checks that the selection mode is "exclude" or
 * "include" and that no busy flag is set, then writes a copy in a loop that re-reads and repeats
 * until j returns true. Background jobs are given a captured state, revision, epoch or token, and
 * isCurrent compares those with the present values to tell whether a result still applies.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the filter dialog state in StateFlowImpl and starts background work from it. Every update loop
 * builds a new copy from a fresh read and repeats while j returns false.
 */
public final class FilterViewModel extends ViewModel {
    /**
     * Only its access.epoch flow is read here; toggleItem, startDeepCheck and applyToggle compare
     * that epoch with a captured value to see whether the routing settings moved on.
     */
    public final RoutingManager settings;
    public final PageSource source;
    public final AppConfig config;
    /**
     * Holds DefaultIoScheduler.e, not the default dispatcher read in the constructor; every loader
     * and check coroutine started by the action methods is launched with it.
     */
    public final CoroutineDispatcher dispatcher;
    /**
     * May be null, and then neither cache listener is started and no pending manager is attached.
     */
    public final CacheStore cache;
    public final List rules;
    public final Logger2 logger;
    public final Function1 updater;
    public final ViewOptions options;
    public final boolean enabled;
    public final boolean loadOnStart;
    /**
     * May be null; canSync, toggleItem, startDeepCheck and the server connection loop each need it
     * to be present and to have a current session.
     */
    public final RoutingAccess provider;
    /**
     * Every change re-reads this value and builds its copy inside a loop that repeats until j
     * returns true, so the copy is always derived from the value passed to j.
     */
    public final StateFlowImpl state;
    /**
     * Wraps state so getStateObservable can hand it out typed as a StateFlow.
     */
    public final ReadonlyStateFlow stateObservable;
    /**
     * Holds the token of the most recent deep check, or null; startDeepCheck sets a new Object,
     * reset clears it, and isCurrent compares by identity, so an older check's result is rejected
     * once a newer one starts or the dialog resets.
     */
    public final AtomicReference pendingToken;

    public FilterViewModel(RoutingManager settings, PageSource source, AppConfig config, ConnectionManager controller, CacheStore cache, List rules, Function1 updater, ViewOptions options, boolean loadOnStart, RoutingAccess provider) {
        // The getClass calls throw a NullPointerException at once when a required argument is
        // null, before any field is set.
        settings.getClass();
        source.getClass();
        controller.getClass();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        DefaultIoScheduler ioDispatcher = DefaultIoScheduler.e;
        Logger2.Companion.getClass();
        Logger2 defaultLogger = LoggerFactory.create();
        this.settings = settings;
        this.source = source;
        this.config = config;
        this.dispatcher = ioDispatcher;
        this.cache = cache;
        this.rules = rules;
        this.logger = defaultLogger;
        this.updater = updater;
        this.options = options;
        this.enabled = true;
        this.loadOnStart = loadOnStart;
        this.provider = provider;
        RoutingPolicy selection = new RoutingPolicy();
        SyncItems excludeItems = SyncItems.of(selection.excluded);
        SyncItems includeItems = SyncItems.of(selection.included);
        SyncUpdate update = new SyncUpdate(1, excludeItems, includeItems);
        LoadStatus status = LoadStatus.NOT_REQUESTED;
        // The selection starts from a fresh RoutingPolicy, and its excluded and included lists are
        // wrapped into the initial SyncUpdate so the pending items match the selection; both
        // status arguments start as NOT_REQUESTED, which is neither LOADING nor READY, so the
        // first ensureLoaded or ensureReady call goes on to start its loader.
        DialogState initialState = new DialogState(selection, CollectionsKt.emptyList(), update, loadOnStart, CollectionsKt.emptyList(), null, status, status, false, false, false, false, false, true, false, "", true, null, 0L, false, "0", false, false, false, false, false, null, null, "", null, false, false, false, 0L, null, null, null, 0L);
        this.state = MutableStateFlowFactory.a(initialState);
        this.stateObservable = new ReadonlyStateFlow(this.state);
        this.pendingToken = new AtomicReference<>(null);
        // A manager already waiting in the cache is attached before the listeners start, so they
        // see it from the beginning.
        if (cache != null) {
            RoutingManager routingManager = (RoutingManager) cache.pendingManager.get();
            if (routingManager != null) {
                cache.attach(routingManager);
            }
        }
        if (cache != null) {
            // The cache gets two ChannelWaiter jobs, told apart by the last constructor argument
            // (0 and 1); both hold this view model and run in its scope.
            CoroutineComposeHelpers.S(ViewModelScopeKt.a(this), null, null, new ChannelWaiter(cache, this, null, 0), 3);
        }
        if (cache != null) {
            CoroutineComposeHelpers.S(ViewModelScopeKt.a(this), null, null, new ChannelWaiter(cache, this, null, 1), 3);
        }
        // The initial loader is started whatever the arguments are, after the cache listeners.
        CoroutineComposeHelpers.S(ViewModelScopeKt.a(this), null, null, new InitialLoader(this, null, 4), 3);
        if (provider != null) {
            // The server connection loop is only started when a routing provider is given.
            CoroutineComposeHelpers.S(ViewModelScopeKt.a(this), null, null, new ServerConnectionLoop(provider, this, null, 22), 3);
        }
    }

    /**
     * Hashes the string's bytes, encoded with Charsets.UTF_8, using SHA-256 and passes the digest to nx.t0
     * with an empty separator.
     */
    public static final String sha256(FilterViewModel filterViewModel, String str) throws NoSuchAlgorithmException {
        // The view model is only checked for null; the result depends on str alone.
        filterViewModel.getClass();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // Encoding explicitly as UTF-8 gives the same digest for the same text whatever the
        // platform's default charset is.
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        bytes.getClass();
        byte[] digest = messageDigest.digest(bytes);
        digest.getClass();
        return nx.t0(digest, "", new HexFormatter(29), 30);
    }

    /**
     * Returns the tags of the one binder whose key equals key, but only when the binders have
     * finished loading; when they are not READY, when no binder or more than one binder has the
     * key, or when the binder's tags are null, it returns an empty set.
     */
    public static Set getMatchingSet(DialogState dialogState, String key) {
        if (dialogState.bindersStatus == LoadStatus.READY) {
            Iterator iterator = ((Iterable) dialogState.binders).iterator();
            Object match = null;
            boolean found = false;
            // Only a single binder with this key counts as a match.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!Intrinsics.areEqual(((ServerBinder) next).key, key)) {
                    continue;
                }
                // A second binder with the same key clears the match and stops the search; for
                // binders [k with tags {a}, k with tags {b}] the result is the empty set.
                if (found) {
                    match = null;
                    break;
                }
                found = true;
                match = next;
            }
            ServerBinder binder = (ServerBinder) match;
            Set set = binder != null ? binder.tags : null;
            if (set != null) {
                return set;
            }
        }
        return SetsKt.emptySet();
    }

    /**
     * Tells whether a deep check can start for the binder: the dialog must be idle (no save,
     * apply, load, probe, deep check, refresh or restore in progress), show no error text, have no
     * pending request and be in exclude or include mode.
     */
    public final boolean canSync(ServerBinder binder) {
        binder.getClass();
        DialogState value = (DialogState) this.state.getValue();
        if (!value.saving && !value.applying && !value.loading && !value.probing && !value.deepChecking && value.errorText.length() == 0 && value.pendingRequest == null && !value.refreshing && !value.restoring && StringResourceHelpers.P(new String[]{"exclude", "include"}).contains(value.selection.mode)) {
            Iterable entries = (Iterable) value.config().entries;
            // The instanceof test only skips iterating an empty collection; any entry already
            // carrying the binder's key makes the answer false.
            if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((SyncEntry) it.next()).key, binder.key)) {
                        return false;
                    }
                }
            }
            // The binder must also yield at least one domain from parseDomains, and the provider
            // must exist with a current session; a missing provider gives false.
            if (value.bindersStatus == LoadStatus.READY && !((Collection) AppUtilsKt.parseDomains(binder)).isEmpty()) {
                RoutingAccess sessionHolder = this.provider;
                if ((sessionHolder != null ? sessionHolder.currentSession() : null) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Increments revision by one, reusing select's copy mask and passing an empty string and true
     * where select passes the item's label and checked flag.
     */
    public final void bumpRevision() {
        StateFlowImpl stateFlow;
        Object value;
        DialogState dialogState;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
            dialogState = (DialogState) value;
        } while (!stateFlow.j(value, DialogState.copy(dialogState, null, null, null, null, null, null, null, false, false, false, false, false, "", true, null, dialogState.revision + 1L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, 2147421823, 4)));
    }

    /**
     * Replaces the list for the current mode with mapFn's result: the excluded list in "exclude"
     * mode, the included list in "include" mode. The other list and every other field stay as they
     * were.
     */
    public final void mapFilter(Function1 mapFn) {
        StateFlowImpl stateFlow;
        Object value;
        DialogState dialogState;
        RoutingPolicy selection;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
            dialogState = (DialogState) value;
            selection = dialogState.selection;
            String mode = selection.mode;
            RoutingSelection excludeList;
            RoutingSelection includeList;
            int mask;
            if (Intrinsics.areEqual(mode, "exclude")) {
                excludeList = (RoutingSelection) mapFn.invoke(selection.excluded);
                mask = 55;
                includeList = null;
            } else {
                // Any other mode keeps the selection as it is.
                if (!Intrinsics.areEqual(mode, "include")) {
                    // In a do-while, continue jumps straight to the condition, so the state is
                    // still offered to j with the selection it was read with, and the loop ends
                    // once j returns true.
                    continue;
                }
                includeList = (RoutingSelection) mapFn.invoke(selection.included);
                mask = 47;
                excludeList = null;
            }
            // The copy mask differs by mode, and the unused list argument is null, so only the
            // mapped list replaces its counterpart.
            selection = RoutingPolicy.copy(selection, null, null, excludeList, includeList, null, mask);
        } while (!stateFlow.j(value, DialogState.copy(dialogState, selection, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -2, 7)));
    }

    /**
     * Lets transform rebuild the pending sync items from config(), then re-derives the selection
     * from them and increments revision. When the mode is not exclude or include, or a save,
     * apply, load, probe or deep check is running, the unchanged state goes to j.
     */
    public final void transformFilter(Function1 transform) {
        StateFlowImpl stateFlow;
        Object value;
        DialogState dialogState;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
            dialogState = (DialogState) value;
            List modes = StringResourceHelpers.P(new String[]{"exclude", "include"});
            RoutingPolicy selection = dialogState.selection;
            if (modes.contains(selection.mode) && !dialogState.saving && !dialogState.applying && !dialogState.loading && !dialogState.probing && !dialogState.deepChecking) {
                // withItems stores the new items under the current mode, and applyTo then writes
                // them into the selection, so the selection and syncUpdate change together.
                SyncUpdate update = dialogState.syncUpdate.withItems(selection.mode, (SyncItems) transform.invoke(dialogState.config()));
                dialogState = DialogState.copy(dialogState, update.applyTo(selection), null, update, null, null, null, null, false, false, false, false, false, null, false, null, dialogState.revision + 1L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -32774, 7);
            }
        } while (!stateFlow.j(value, dialogState));
    }

    /**
     * Sets one item's checked flag and moves its tags between the item map and the active list.
     * expectedState and expectedEpoch, when not null, make the change conditional on nothing
     * having moved since they were captured. When a guard fails or the key is unknown, the
     * unchanged state is offered to j.
     */
    public final void applyToggle(String key, boolean checked, boolean moveTags, DialogState expectedState, Long expectedEpoch) {
        StateFlowImpl stateFlow;
        Object value;
        DialogState dialogState;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
            dialogState = (DialogState) value;
            // selection and syncUpdate are compared by identity, so a rebuilt but equal object
            // still counts as a change; revision must match exactly and snapshot only has to be
            // equal.
            if ((expectedEpoch == null || ((Number) ((StateFlowImpl) this.settings.access.epoch).getValue()).longValue() == expectedEpoch.longValue())
                    && (expectedState == null || dialogState.selection == expectedState.selection && dialogState.syncUpdate == expectedState.syncUpdate && dialogState.revision == expectedState.revision && dialogState.snapshot.equals(expectedState.snapshot))) {
                List modes = StringResourceHelpers.P(new String[]{"exclude", "include"});
                RoutingPolicy selection = dialogState.selection;
                String mode = selection.mode;
                if (modes.contains(selection.mode) && !dialogState.saving && !dialogState.applying && !dialogState.loading && !dialogState.probing && !dialogState.deepChecking) {
                    // Any mode other than "include" reaches this point only as "exclude", so the
                    // excluded list is the fallback.
                    RoutingSelection picker = Intrinsics.areEqual(mode, "include") ? selection.included : selection.excluded;
                    SyncItems items = dialogState.config();
                    List entries = items.entries;
                    Map itemTags = items.tagsByKey;
                    Iterable entryIterable = (Iterable) entries;
                    boolean listed = false;
                    if (!(entryIterable instanceof Collection) || !((Collection) entryIterable).isEmpty()) {
                        Iterator it = entryIterable.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((SyncEntry) it.next()).key, key)) {
                                listed = true;
                                break;
                            }
                        }
                    }
                    // Keys that are neither listed nor tagged leave the state untouched.
                    if (!listed && !itemTags.containsKey(key) && !picker.serviceFacets.containsKey(key)) {
                        continue;
                    }
                    // Both tag maps are copied into mutable maps, so the state read at the top of
                    // the loop is left untouched if j later returns false.
                    LinkedHashMap mutablePickerTags = MapFunctions.f0(picker.serviceFacets);
                    LinkedHashMap mutableItemTags = MapFunctions.f0(itemTags);
                    List emptyList = CollectionsKt.emptyList();
                    // Item tags that also appear on the single binder for this key are added to
                    // the picker's tags for the key. The item keeps only what CollectionFunctions.T0 leaves, and
                    // the key is dropped from the item map once that is empty.
                    if (checked && moveTags) {
                        Set matchingSet = getMatchingSet(dialogState, key);
                        List currentItemTags = (List) mutableItemTags.get(key);
                        if (currentItemTags == null) {
                            currentItemTags = emptyList;
                        }
                        ArrayList matched = new ArrayList<>();
                        for (Object tag : (Iterable) currentItemTags) {
                            if (matchingSet.contains((String) tag)) {
                                matched.add(tag);
                            }
                        }
                        if (!matched.isEmpty()) {
                            List currentPickerTags = (List) mutablePickerTags.get(key);
                            if (currentPickerTags == null) {
                                currentPickerTags = emptyList;
                            }
                            mutablePickerTags.put(key, CollectionFunctions.e1(CollectionFunctions.i1(CollectionFunctions.U0((Collection) currentPickerTags, matched))));
                        }
                        List remainingItemTags = (List) mutableItemTags.get(key);
                        if (remainingItemTags == null) {
                            remainingItemTags = emptyList;
                        }
                        List leftoverTags = CollectionFunctions.T0((Iterable) remainingItemTags, (Iterable) CollectionFunctions.j1(matched));
                        if (leftoverTags.isEmpty()) {
                            mutableItemTags.remove(key);
                        } else {
                            mutableItemTags.put(key, leftoverTags);
                        }
                    } else if (!checked) {
                        List currentItemTags = (List) mutableItemTags.get(key);
                        if (currentItemTags == null) {
                            currentItemTags = emptyList;
                        }
                        Collection itemTagCollection = (Collection) currentItemTags;
                        // remove both reads and deletes the key, so after an uncheck the list no
                        // longer holds the key.
                        List removedPickerTags = (List) mutablePickerTags.remove(key);
                        if (removedPickerTags == null) {
                            removedPickerTags = emptyList;
                        }
                        Iterable mergedTags = (Iterable) CollectionFunctions.e1(CollectionFunctions.i1(CollectionFunctions.U0(itemTagCollection, (Iterable) removedPickerTags)));
                        ArrayList keptTags = new ArrayList<>();
                        for (Object tag : mergedTags) {
                            if (nx.B0(new String[]{"sites", "native_app"}).contains((String) tag)) {
                                keptTags.add(tag);
                            }
                        }
                        if (!keptTags.isEmpty()) {
                            mutableItemTags.put(key, keptTags);
                        }
                    }
                    // Only entries whose key matches get the new checked flag; all other entries
                    // are carried over as they are, in their original order.
                    Iterable entryList = (Iterable) items.entries;
                    ArrayList newEntryList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entryList, 10));
                    for (SyncEntry entry : (Iterable<SyncEntry>) entryList) {
                        if (Intrinsics.areEqual(entry.key, key)) {
                            entry = SyncEntry.copy(entry, checked, null, 11);
                        }
                        newEntryList.add(entry);
                    }
                    SyncItems newItems = SyncItems.copy(items, null, newEntryList, mutableItemTags, 1);
                    SyncUpdate newUpdate = dialogState.syncUpdate.withItems(mode, newItems);
                    // The list's key collection is rebuilt from the keys of the tag map, so a key
                    // stays in the list exactly while it has a tag entry.
                    RoutingSelection newPicker = RoutingSelection.copy(picker, CollectionFunctions.e1((Iterable) mutablePickerTags.keySet()), mutablePickerTags, null, null, 12);
                    RoutingSelection newExcludeList;
                    RoutingSelection newIncludeList;
                    int mask;
                    if (Intrinsics.areEqual(mode, "include")) {
                        mask = 47;
                        newIncludeList = newPicker;
                        newExcludeList = null;
                    } else {
                        mask = 55;
                        newIncludeList = null;
                        newExcludeList = newPicker;
                    }
                    RoutingPolicy newSelection = RoutingPolicy.copy(dialogState.selection, null, null, newExcludeList, newIncludeList, null, mask);
                    // A checked key that ends up with tags in the list also copies the dialog's
                    // snapshot into the selection, the same step setRuleValue takes after enabling
                    // a rule.
                    if (checked) {
                        List appliedTags = (List) mutablePickerTags.get(key);
                        if (appliedTags == null) {
                            appliedTags = emptyList;
                        }
                        if (!((Collection) appliedTags).isEmpty()) {
                            newSelection = RoutingPolicy.copy(newSelection, null, null, null, null, dialogState.snapshot, 31);
                        }
                    }
                    // Uses the same copy mask as transformFilter: the selection is re-derived from
                    // the new syncUpdate and revision goes up by one.
                    dialogState = DialogState.copy(dialogState, newUpdate.applyTo(newSelection), null, newUpdate, null, null, null, null, false, false, false, false, false, null, false, null, dialogState.revision + 1L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -32774, 7);
                }
            }
        } while (!stateFlow.j(value, dialogState));
    }

    /**
     * Clears pendingToken before touching the state, so any deep check still running fails
     * isCurrent from this point on.
     */
    public final void reset() {
        this.pendingToken.set(null);
        StateFlowImpl stateFlow;
        Object value;
        do {
            stateFlow = this.state;
        } while (!stateFlow.j(value = stateFlow.getValue(), DialogState.copy((DialogState) value, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -738197505, 7)));
    }

    /**
     * Looks the key up among the config items and, when exactly one item has it, writes its label,
     * checked flag, details and key into the state and increments revision; no match or a
     * duplicate key leaves the state unchanged.
     */
    public final void select(String key) {
        key.getClass();
        StateFlowImpl stateFlow;
        Object value;
        DialogState dialogState;
        do {
            stateFlow = this.state;
            value = stateFlow.getValue();
            dialogState = (DialogState) value;
            Iterator it = ((Iterable) dialogState.config().items).iterator();
            Object obj = null;
            boolean found = false;
            Object candidate = null;
            // Only a single item with this key counts as a match.
            while (true) {
                if (!it.hasNext()) {
                    if (found) {
                        obj = candidate;
                    }
                    break;
                }
                Object next = it.next();
                if (!Intrinsics.areEqual(((SyncItem) next).key, key)) {
                    continue;
                }
                // A second match ends the search before candidate is copied into obj, so for items
                // [k, k] obj stays null.
                if (found) {
                    break;
                }
                found = true;
                candidate = next;
            }
            SyncItem item = (SyncItem) obj;
            if (item != null) {
                // The label is passed twice, and true is set alongside it.
                DialogState newState = DialogState.copy(dialogState, null, null, null, null, null, null, null, true, false, false, false, false, item.label, item.checked, item.details(), dialogState.revision + 1L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, item.key, null, item.label, 0L, 2147421823, 4);
                dialogState = newState;
            }
        } while (!stateFlow.j(value, dialogState));
    }

    /**
     * Starts the sites loader once: it does nothing when loading on start is off or the sites
     * status is already LOADING or READY.
     */
    public final void ensureLoaded() {
        if (!this.loadOnStart) {
            return;
        }
        StateFlowImpl stateFlow = this.state;
        LoadStatus currentStatus = ((DialogState) stateFlow.getValue()).sitesStatus;
        LoadStatus loading = LoadStatus.LOADING;
        if (currentStatus == loading || ((DialogState) stateFlow.getValue()).sitesStatus == LoadStatus.READY) {
            return;
        }
        while (true) {
            Object value = stateFlow.getValue();
            DialogState dialogState = (DialogState) value;
            // LOADING is written before QualifiedSitesLoader variant 0 is started, so a later call
            // sees LOADING and returns early.
            if (stateFlow.j(value, DialogState.copy(dialogState, null, null, null, null, null, null, loading, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -65, 7))) {
                ViewModelCoroutineScope scope = ViewModelScopeKt.a(this);
                QualifiedSitesLoader loader = new QualifiedSitesLoader(this, null, 0);
                CoroutineComposeHelpers.S(scope, this.dispatcher, null, loader, 2);
                return;
            }
        }
    }

    /**
     * Same pattern as ensureLoaded for the binders status, without the loadOnStart condition,
     * starting QualifiedSitesLoader variant 1.
     */
    public final void ensureReady() {
        StateFlowImpl stateFlow = this.state;
        LoadStatus currentStatus = ((DialogState) stateFlow.getValue()).bindersStatus;
        LoadStatus loading = LoadStatus.LOADING;
        if (currentStatus == loading || ((DialogState) stateFlow.getValue()).bindersStatus == LoadStatus.READY) {
            return;
        }
        while (true) {
            Object value = stateFlow.getValue();
            DialogState dialogState = (DialogState) value;
            if (stateFlow.j(value, DialogState.copy(dialogState, null, null, null, null, null, loading, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -33, 7))) {
                ViewModelCoroutineScope scope = ViewModelScopeKt.a(this);
                QualifiedSitesLoader loader = new QualifiedSitesLoader(this, null, 1);
                CoroutineComposeHelpers.S(scope, this.dispatcher, null, loader, 2);
                return;
            }
        }
    }

    public final StateFlow getStateObservable() {
        return this.stateObservable;
    }

    /**
     * Adds or removes a site in the list for the current mode through mapFilter. Checking needs
     * loadOnStart and a site in the known sites list with the same id and domain; unchecking is
     * never refused.
     */
    public final void toggleSite(SiteKey siteKey, boolean checked) {
        String domain = siteKey.domain;
        String id = siteKey.id;

        if (checked && !this.loadOnStart) {
            return;
        }
        StateFlowImpl stateFlow = this.state;
        if (checked) {
            // Only sites from the known list can be checked.
            Iterable iterable = (Iterable) ((DialogState) stateFlow.getValue()).sites;
            // An empty sites list, or no site with both the same id and domain, returns without
            // any state change.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                return;
            }
            Iterator it = iterable.iterator();
            SiteKey knownSite;
            do {
                if (!it.hasNext()) {
                    return;
                }
                knownSite = (SiteKey) it.next();
            } while (!Intrinsics.areEqual(knownSite.id, id) || !Intrinsics.areEqual(knownSite.domain, domain));
        }
        SiteEntry entry = new SiteEntry(id, domain);
        RoutingPolicy selection = ((DialogState) stateFlow.getValue()).selection;
        RoutingSelection picker = Intrinsics.areEqual(selection.mode, "include") ? selection.included : selection.excluded;
        // At most 200 sites can be selected.
        if (checked && picker.applications.size() >= 200 && !picker.applications.contains(entry.id)) {
            // Over the limit only this flag is written and the selection is left alone; with 200
            // applications, checking a new id lands here, while an id that is already present
            // takes the else branch.
            while (true) {
                Object value = stateFlow.getValue();
                DialogState dialogState = (DialogState) value;
                if (stateFlow.j(value, DialogState.copy(dialogState, null, null, null, null, null, null, null, false, false, true, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -513, 7))) {
                    return;
                }
            }
        } else {
            // The else branch writes false to the same field the limit branch sets to true, so a
            // successful toggle clears an earlier limit flag.
            mapFilter(new SiteMutation(checked, entry, 5));
            while (true) {
                Object value2 = stateFlow.getValue();
                DialogState dialogState2 = (DialogState) value2;
                if (stateFlow.j(value2, DialogState.copy(dialogState2, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -513, 7))) {
                    return;
                }
            }
        }
    }

    /**
     * Applies the toggle without moving tags, then, for a checked item with tags in an idle
     * exclude or include dialog, starts ToggleCheckCoroutine when a provider and current session
     * exist.
     */
    public final void toggleItem(String key, boolean checked) {
        key.getClass();
        applyToggle(key, checked, false, null, null);
        DialogState value = (DialogState) this.state.getValue();
        if (checked) {
            Collection collection = (Collection) value.config().tagsByKey.get(key);
            if (collection != null && !collection.isEmpty() && StringResourceHelpers.P(new String[]{"exclude", "include"}).contains(value.selection.mode) && !value.loading && !value.saving && !value.applying && !value.probing && !value.deepChecking) {
                RoutingAccess vpnSessionHolder = this.provider;
                if (vpnSessionHolder != null) {
                    VpnSession session = vpnSessionHolder.currentSession();
                    if (session != null) {
                        // The state read after applyToggle and the current epoch are captured here
                        // and handed to the coroutine with the session and key.
                        long longValue = ((Number) ((StateFlowImpl) this.settings.access.epoch).getValue()).longValue();
                        ViewModelCoroutineScope scope = ViewModelScopeKt.a(this);
                        ToggleCheckCoroutine toggleCheck = new ToggleCheckCoroutine(this, value, vpnSessionHolder, session, key, longValue, null);
                        CoroutineComposeHelpers.S(scope, this.dispatcher, null, toggleCheck, 2);
                    }
                }
            }
        }
    }

    /**
     * Adds or removes ruleValue for sourceValue in both the selection list and the pending sync
     * items. Enabling is only allowed when the binder for sourceValue lists ruleValue among its
     * tags; disabling needs only an idle dialog in exclude or include mode.
     */
    public final void setRuleValue(String sourceValue, String ruleValue, boolean enabled) {
        sourceValue.getClass();
        ruleValue.getClass();
        StateFlowImpl stateFlow = this.state;
        DialogState value = (DialogState) stateFlow.getValue();
        if (StringResourceHelpers.P(new String[]{"exclude", "include"}).contains(value.selection.mode) && !value.saving && !value.applying && !value.loading && !value.probing && !value.deepChecking && (!enabled || getMatchingSet(value, sourceValue).contains(ruleValue))) {
            mapFilter(new ItemMutation(sourceValue, enabled, ruleValue, 1));
            // transformFilter runs after mapFilter, so its applyTo works on the selection that
            // mapFilter already updated.
            transformFilter(new ItemMutation(sourceValue, enabled, ruleValue, 2));
            if (enabled) {
                while (true) {
                    Object value2 = stateFlow.getValue();
                    DialogState dialogState = (DialogState) value2;
                    // After enabling, the dialog's snapshot is copied into the selection, in a
                    // separate loop that runs after both filter updates.
                    if (stateFlow.j(value2, DialogState.copy(dialogState, RoutingPolicy.copy(dialogState.selection, null, null, null, null, dialogState.snapshot, 31), null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -2, 7))) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Starts a deep check for the one binder with key, provided a provider with a current session
     * exists and canSync allows it; otherwise nothing changes.
     */
    public final void startDeepCheck(String key) {
        key.getClass();
        StateFlowImpl stateFlow = this.state;
        DialogState value = (DialogState) stateFlow.getValue();
        Iterator it = ((Iterable) value.binders).iterator();
        Object obj = null;
        boolean found = false;
        // Only a single binder with this key counts as a match.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (!Intrinsics.areEqual(((ServerBinder) next).key, key)) {
                    continue;
                }
                if (!found) {
                    obj = next;
                    found = true;
                    continue;
                }
            } else if (found) {
                break;
            }
            // Reached when the list runs out without a match or when a second binder with the same
            // key appears, so both cases leave binder null.
            obj = null;
            break;
        }
        ServerBinder binder = (ServerBinder) obj;
        if (binder != null) {
            RoutingAccess vpnSessionHolder = this.provider;
            if (vpnSessionHolder != null) {
                VpnSession session = vpnSessionHolder.currentSession();
                if (session != null) {
                    if (canSync(binder)) {
                        Object token = new Object();
                        // The new token is stored before the state is written, so isCurrent
                        // rejects any earlier check's result from here on.
                        this.pendingToken.set(token);
                        long longValue = ((Number) ((StateFlowImpl) this.settings.access.epoch).getValue()).longValue();
                        while (true) {
                            Object value2 = stateFlow.getValue();
                            DialogState dialogState = (DialogState) value2;
                            if (stateFlow.j(value2, DialogState.copy(dialogState, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, true, false, false, 0L, null, null, null, 0L, -134217729, 7))) {
                                ViewModelCoroutineScope scope = ViewModelScopeKt.a(this);
                                // The coroutine gets the state read before the flag was written,
                                // along with the token, binder, session and captured epoch.
                                DeepCheckCoroutine deepCheck = new DeepCheckCoroutine(this, token, session, value, binder, longValue, vpnSessionHolder, null);
                                CoroutineComposeHelpers.S(scope, this.dispatcher, null, deepCheck, 2);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts ProbeRetryCoroutine with the current selection, syncUpdate and reconnect flag and
     * returns true; returns false without a state change while a load, save, apply or probe is
     * running.
     */
    public final boolean runTask() {
        StateFlowImpl stateFlow = this.state;
        DialogState value = (DialogState) stateFlow.getValue();
        if (value.loading || value.saving || value.applying || value.probing) {
            return false;
        }
        // These are read before the flag is written, from the same state that passed the busy
        // check.
        RoutingPolicy selection = value.selection;
        SyncUpdate syncUpdate = value.syncUpdate;
        boolean reconnect = value.reconnect;
        while (true) {
            Object value2 = stateFlow.getValue();
            DialogState dialogState = (DialogState) value2;
            if (stateFlow.j(value2, DialogState.copy(dialogState, null, null, null, null, null, null, null, false, false, false, false, false, null, false, null, 0L, true, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -66561, 7))) {
                ViewModelCoroutineScope scope = ViewModelScopeKt.a(this);
                ProbeRetryCoroutine probeRetry = new ProbeRetryCoroutine(this, selection, syncUpdate, reconnect, null);
                CoroutineComposeHelpers.S(scope, this.dispatcher, null, probeRetry, 2);
                return true;
            }
        }
    }

    /**
     * Writes a flag and starts SyncCoroutine variant 1; does nothing while the mode is "all".
     */
    public final void loadAll() {
        StateFlowImpl stateFlow = this.state;
        if (Intrinsics.areEqual(((DialogState) stateFlow.getValue()).selection.mode, "all")) {
            return;
        }
        while (true) {
            Object value = stateFlow.getValue();
            DialogState dialogState = (DialogState) value;
            if (stateFlow.j(value, DialogState.copy(dialogState, null, null, null, null, null, null, null, true, false, false, false, false, null, false, null, 0L, false, null, false, false, false, false, false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -129, 7))) {
                // The state is read again after the write, so the coroutine gets the state that
                // already carries the flag, together with its revision.
                DialogState value2 = (DialogState) stateFlow.getValue();
                long revision = value2.revision;
                ViewModelCoroutineScope scope = ViewModelScopeKt.a(this);
                SyncCoroutine sync = new SyncCoroutine(this, value2, revision, null, 1);
                CoroutineComposeHelpers.S(scope, this.dispatcher, null, sync, 2);
                return;
            }
        }
    }

    /**
     * Tells whether a deep check result described by syncGroupRef still applies: selection and
     * syncUpdate must be the same objects, revision and epoch unchanged, snapshot equal, the exact
     * binder still listed, the dialog idle in exclude or include mode, and pendingToken still the
     * ref's token.
     */
    public final boolean isCurrent(DialogState dialogState, SyncGroupRef syncGroupRef) {
        if (dialogState.selection != syncGroupRef.selection || dialogState.syncUpdate != syncGroupRef.syncUpdate || dialogState.revision != syncGroupRef.revision || ((Number) ((StateFlowImpl) this.settings.access.epoch).getValue()).longValue() != syncGroupRef.epoch || !dialogState.snapshot.equals(syncGroupRef.snapshot)) {
            return false;
        }
        Iterable binders = (Iterable) dialogState.binders;
        if (binders instanceof Collection && ((Collection) binders).isEmpty()) {
            return false;
        }
        // The referenced binder must still be in the list.
        Iterator it = binders.iterator();
        boolean present = false;
        while (it.hasNext()) {
            // Binders are compared by reference, so after the list reloads an equal but new binder
            // object does not count as present.
            if (((ServerBinder) it.next()) == syncGroupRef.binder) {
                present = true;
                break;
            }
        }
        if (!present) {
            return false;
        }
        if (dialogState.bindersStatus != LoadStatus.READY || dialogState.saving || dialogState.applying || dialogState.loading || dialogState.errorText.length() != 0 || dialogState.pendingRequest != null || dialogState.probing || dialogState.deepChecking || !StringResourceHelpers.P(new String[]{"exclude", "include"}).contains(dialogState.selection.mode)) {
            return false;
        }
        // Identity comparison: a reset or a newer startDeepCheck replaces the token and makes this
        // false.
        return this.pendingToken.get() == syncGroupRef.token;
    }
}
