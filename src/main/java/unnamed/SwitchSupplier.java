/*
 * Runs one of seven small actions on invoke, picked by an opcode fixed at construction, with
 * inputs taken from two Object fields and one boolean. The actions set a region flag or call back,
 * guard a run under its lock, forward a value, drop a saved-state entry, refresh a quota clock,
 * clear a pending region state and stop diagnostics, or merge a finished group into a filter
 * dialog's config. Case 5 and the default case update state with compare-and-set loops whose
 * bodies can run more than once. Case 1 returns the inner function's result; the others return
 * Unit.
 */
package unnamed;

import com.lanbemex.vpn.MainActivity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Several small callbacks share this class; the opcode selects which body runs.
public final class SwitchSupplier implements Supplier {
    /**
     * Each case casts first and second to its own types, so an opcode that doesn't match the
     * stored objects fails with ClassCastException in invoke.
     */
    public final int opcode;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Always opcode 5; canceled true turns that case into a no-op, and otherwise the consumer may
     * receive Screen.Diagnostics.
     */
    public SwitchSupplier(Function1 consumer, MainActivity activityRef, boolean canceled) {
        this.opcode = 5;
        this.flag = canceled;
        this.second = activityRef;
        this.first = consumer;
    }

    /**
     * Holds the same fields as the next constructor in a different argument order; the opcode
     * passed must be one whose case expects these first and second types.
     */
    public SwitchSupplier(Object first, Object second, boolean flag, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public SwitchSupplier(boolean flag, Object first, Object second, int opcode) {
        this.opcode = opcode;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Always opcode 1, pairing a run with the function to call under its lock.
     */
    public SwitchSupplier(RunHandle autotestRun, boolean cancelling, Function0 inner) {
        this.opcode = 1;
        this.first = autotestRun;
        this.flag = cancelling;
        this.second = inner;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0: {
                boolean confirmed = this.flag;
                Function1 onResult = (Function1) this.first;
                SnapshotMutableState regionState = (SnapshotMutableState) this.second;
                // Exactly one thing happens: true writes true to the state, false passes
                // Constants.DEFAULT_ARG to the callback instead.
                if (confirmed) {
                    regionState.setValue(true);
                } else {
                    onResult.invoke(Constants.DEFAULT_ARG);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                RunHandle autotestRun = (RunHandle) this.first;
                boolean cancelling = this.flag;
                Function0 inner = (Function0) this.second;
                // The phase checks and the inner call share one hold of the run's lock, so code
                // that changes the phase under the same lock can't run between them.
                synchronized (autotestRun.lock) {
                    // Retired or Completed always throws. Any other phase passes when cancelling
                    // is true; when it is false only Active passes. For example a phase other than
                    // those three throws with cancelling false and runs inner with it true.
                    if (autotestRun.phase() == RunPhase.Retired
                            || autotestRun.phase() == RunPhase.Completed
                            || (!cancelling && autotestRun.phase() != RunPhase.Active)) {
                        throw new CancellationException("Autotest run invalidated");
                    }
                    return inner.invoke();
                }
            }
            case 2: {
                boolean suppressed = this.flag;
                Function1 live = (Function1) this.first;
                Object active = this.second;
                // True skips the call, so only an unsuppressed case forwards second to the
                // function.
                if (suppressed) {
                    // no action
                } else {
                    live.invoke(active);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                boolean leases = this.flag;
                RestoreOwner slot = (RestoreOwner) this.first;
                String group = (String) this.second;
                if (leases) {
                    SavedStateController controller = slot.controller;
                    // The entry for the group is removed while holding controller.store's lock,
                    // and only when the flag is true.
                    synchronized (controller.store) {
                        controller.entries.remove(group);
                    }
                } else {
                    // no action
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                KeyChangeTracker owner = (KeyChangeTracker) this.first;
                String servers = (String) this.second;
                boolean active = this.flag;
                // Taken before updateKey runs, so the counter bumped at the end is the object read
                // at this point.
                ActivityStamp keyCounter = owner.getLastActivity();
                owner.updateKey(servers);
                // rollsAtFor receives the new key and the instant produced by the owner's clock
                // function, and the snapshot pairs that result with the key.
                HomeQuotaClockSnapshot snapshot =
                        new HomeQuotaClockSnapshot(servers, HomeQuotaRules.rollsAtFor(servers, (Instant) owner.getClock().invoke()));
                kotlinx.coroutines.flow.MutableStateFlow runtimeState = owner.getStateFlow();
                runtimeState.setValue(snapshot);
                // Called after the flow already holds the new snapshot.
                owner.notifyOnce(active);
                // The flow is read again rather than reusing snapshot, so a value set in between
                // is what gets checked; an ExpiredQuota clock raises the counter by one, e.g. from
                // 3 to 4.
                HomeQuotaClockSnapshot current = (HomeQuotaClockSnapshot) runtimeState.getValue();
                if (current.clock instanceof ExpiredQuota) {
                    keyCounter.h(keyCounter.g() + 1L);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                boolean canceled = this.flag;
                MainActivity activity = (MainActivity) this.second;
                Function1 navConsumer = (Function1) this.first;
                int none = MainActivity.NONE;
                // True skips the whole update and the diagnostics stop.
                if (canceled) {
                    // no action
                } else {
                    // The region state comes from the activity's app component; the same state is
                    // read again below for the restricted check.
                    MutableState viewState = activity.getAppComponent().regions.state;
                    Object nextState;
                    RegionSnapshot current;
                    // This is a compare-and-set retry. The copy is rebuilt from the latest value
                    // until compareAndSet accepts it. A state that is not pending is written back unchanged.
                    do {
                        nextState = viewState.getValue();
                        current = (RegionSnapshot) nextState;
                        if (current.pending) {
                            current = RegionSnapshot.copy(current, 0, false, true, new RegionFilter(), 3);
                        }
                    } while (!viewState.compareAndSet(nextState, current));

                    // The diagnostics session is read after the update above. Without one, only
                    // the pending-state change happens.
                    boolean connected = ((RegionSnapshot) activity.getAppComponent().regions.state.getValue()).restricted;
                    // When restricted reads true, five steps run in order: send
                    // ProxyTestEvent.Stop, send StopTest, disconnect the tunnel now, start the
                    // tunnel service, and finally navigate to Diagnostics.
                    if (connected) {
                        ((ProxyConnectionService) activity.eventViewModel.getValue()).onEvent(ProxyTestEvent.Stop.INSTANCE);
                        activity.getUiViewModel().onAction(StopTest.INSTANCE);
                        activity.getTunnelController().disconnectNow();
                        activity.startTunnelService();
                        navConsumer.invoke(Screen.Diagnostics);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Only a state whose pending group is targetGroup changes; it gets either a merged
                // config or a copy without the merge, and the loop retries until its write wins.
                FilterViewModel viewModel = (FilterViewModel) this.first;
                SyncGroupRef targetGroup = (SyncGroupRef) this.second;
                boolean accept = this.flag;
                // Each attempt reads the current state afresh, and every value below is derived
                // from that read.
                StateFlowImpl stateHolder = viewModel.state;
                Object currentState;
                Object updated;
                do {
                    currentState = stateHolder.getValue();
                    DialogState state = (DialogState) currentState;
                    RoutingPolicy kind = state.selection;
                    // Compared by identity, so a result for a group that is no longer pending
                    // writes the same state object back.
                    if (state.pendingGroup == targetGroup) {
                        SyncItems result = null;
                        // Tried only with accept true and isCurrent confirming this state and
                        // group; otherwise result stays null.
                        if (accept && viewModel.isCurrent(state, targetGroup)) {
                            SyncItems old = state.config();
                            ServerBinder binder = targetGroup.binder;
                            String primaryId = binder.key;
                            java.util.Set alias = binder.tags;
                            // The group's requests are the domains the deep check found; each is its own owner.
                            List<String> requests = targetGroup.items;
                            // Copies the group's items into a new list sized to their count.
                            List<String> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requests, 10));
                            int idx = 0;
                            int reqCount = requests.size();
                            while (idx < reqCount) {
                                items.add(requests.get(idx));
                                idx++;
                            }
                            List regions = old.items;
                            List addrs = old.entries;
                            // Throws NullPointerException if the binder's key or tags are null.
                            primaryId.getClass();
                            alias.getClass();
                            boolean allowMerge = true;
                            // With no items result stays null. Otherwise the merge is refused when
                            // an existing entry already has the binder's key, so the same key is
                            // merged at most once.
                            if (!items.isEmpty()) {
                                Iterable addrView = (Iterable) addrs;
                                if ((addrView instanceof Collection)
                                        && ((Collection) addrView).isEmpty()) {
                                    // no-op
                                } else {
                                    Iterator recordIt = addrView.iterator();
                                    while (true) {
                                        if (recordIt.hasNext()) {
                                            SyncEntry rec = (SyncEntry) recordIt.next();
                                            // Keys are compared with Intrinsics.areEqual, which
                                            // also handles null keys.
                                            if (!Intrinsics.areEqual(rec.key, primaryId)) {
                                                continue;
                                            }
                                            allowMerge = false;
                                            break;
                                        }
                                        break;
                                    }
                                }

                                if (!allowMerge) {
                                    result = null;
                                } else {
                                    // The merge also needs fewer than 512 existing entries; at 512
                                    // or more result stays null.
                                    if (addrs.size() < 512) {
                                        // Only items whose owner has no region yet
                                        List filtered = new ArrayList();
                                        // An item is kept only when no existing region's label
                                        // equals it; with no regions every item is kept,
                                        // duplicates included.
                                        for (String wanted : items) {
                                            Iterable regionView = (Iterable) regions;
                                            if ((regionView instanceof Collection)
                                                    && ((Collection) regionView).isEmpty()) {
                                                // no-op
                                            } else {
                                                boolean known = false;
                                                Iterator regionIt = regionView.iterator();
                                                while (regionIt.hasNext()) {
                                                    if (Intrinsics.areEqual(((SyncItem) regionIt.next()).label, wanted)) {
                                                        known = true;
                                                        break;
                                                    }
                                                }
                                                if (known) {
                                                    continue;
                                                }
                                            }
                                            filtered.add(wanted);
                                        }

                                        // Buckets kept items by their own value in first-seen
                                        // order, so repeats share one bucket: [a, b, a] gives a
                                        // with [a, a] and b with [b], and later one new region
                                        // each.
                                        Map byOwner = new LinkedHashMap();
                                        for (Object obj : filtered) {
                                            String owner = (String) obj;
                                            Object bucket = byOwner.get(owner);
                                            if (bucket == null) {
                                                bucket = new ArrayList<>();
                                                byOwner.put(owner, bucket);
                                            }
                                            ((List) bucket).add(obj);
                                        }

                                        List entries = new ArrayList(byOwner.size());
                                        Iterator it = byOwner.entrySet().iterator();
                                        while (it.hasNext()) {
                                            Map.Entry entry = (Map.Entry) it.next();
                                            String owner = (String) entry.getKey();
                                            List params = (List) entry.getValue();
                                            // Every new region gets a fresh random UUID as key, so
                                            // a retried loop produces different keys.
                                            String uuid = UUID.randomUUID().toString();
                                            uuid.getClass();
                                            Iterable check = (Iterable) params;
                                            boolean hasConnection;
                                            // hasConnection starts true and becomes false only
                                            // when the bucket holds a null element.
                                            if ((check instanceof Collection)
                                                    && ((Collection) check).isEmpty()) {
                                                hasConnection = true;
                                            } else {
                                                hasConnection = true;
                                                Iterator scan = check.iterator();
                                                while (true) {
                                                    if (!scan.hasNext()) {
                                                        break;
                                                    }
                                                    // A found domain is reachable, so its rule is on.
                                                    if (scan.next() == null) {
                                                        hasConnection = false;
                                                        break;
                                                    }
                                                }
                                            }

                                            entries.add(
                                                    new SyncItem(8, uuid, owner, hasConnection));
                                        }

                                        // The region total is capped at 200: 195 existing plus 6
                                        // new makes 201, so result stays null and nothing is
                                        // merged.
                                        int total = regions.size() + entries.size();
                                        if (total > 200) {
                                            result = null;
                                        } else {
                                            // U0 joins the old and new regions; each item is then
                                            // matched to the first region in that joined list with
                                            // an equal label, and items with no match add no key.
                                            List mergedRegions =
                                                    CollectionFunctions.U0((Collection) regions, entries);
                                            List owners = new ArrayList();
                                            for (String op : items) {
                                                Object match = null;
                                                int regionCount = mergedRegions.size();
                                                for (int i = 0; i < regionCount; i++) {
                                                    Object region = mergedRegions.get(i);
                                                    if (Intrinsics.areEqual(((SyncItem) region).label, op)) {
                                                        match = region;
                                                        break;
                                                    }
                                                }
                                                SyncItem candidate = (SyncItem) match;
                                                String ownerId =
                                                        candidate != null ? candidate.key : null;
                                                if (ownerId != null) {
                                                    owners.add(ownerId);
                                                }
                                            }

                                            List dedupe =
                                                    CollectionFunctions.e1(CollectionFunctions.i1(owners));
                                            // Beside the joined regions, the new config adds to
                                            // the old entries a SyncEntry for the binder's key
                                            // with true; that entry makes a later merge for the
                                            // same key stop at the key check above.
                                            SyncItems merged =
                                                    SyncItems.copy(
                                                            old,
                                                            mergedRegions,
                                                            CollectionFunctions.V0(
                                                                    (Collection) addrs,
                                                                    // The service, checked; the found domains' rules are in mergedRegions.
                                                                    new SyncEntry(
                                                                            primaryId,
                                                                            true
                                                                    )
                                                            ),
                                                            null,
                                                            4
                                                    );
                                            result = merged;
                                        }
                                    }
                                }
                            }
                        }
                        // result is null when accept is false, isCurrent fails, the item list is
                        // empty, the key is already known, there are 512 or more entries, or the
                        // regions would pass 200.
                        if (result == null) {
                            state =
                                    DialogState.copy(
                                            state,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            null,
                                            false,
                                            null,
                                            0L,
                                            false,
                                            null,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            null,
                                            null,
                                            null,
                                            null,
                                            false,
                                            false,
                                            true,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            // DialogState.copy's positions: the group is done (pendingGroup 26,
                                            // restoring 28) and failed (deepCheckFailed 29).
                                            ~(1 << 26 | 1 << 28 | 1 << 29),
                                            7);
                        } else {
                            // The merged config enters the sync update under the current
                            // selection's mode, the update derives the next selection from the
                            // current one, and revision and syncRevision each rise by one, e.g. 4
                            // and 9 become 5 and 10.
                            SyncUpdate update = state.syncUpdate.withItems(kind.mode, result);
                            RoutingPolicy nextKind = update.applyTo(kind);
                            state =
                                    DialogState.copy(
                                            state,
                                            nextKind,
                                            null,
                                            update,
                                            null,
                                            null,
                                            null,
                                            null,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            null,
                                            false,
                                            null,
                                            state.revision + 1L,
                                            false,
                                            null,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            null,
                                            null,
                                            null,
                                            null,
                                            false,
                                            false,
                                            false,
                                            state.syncRevision + 1L,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            // selection 0, syncUpdate 2, revision 15, the group done (26, 28), syncRevision 30
                                            ~(1 | 1 << 2 | 1 << 15 | 1 << 26 | 1 << 28 | 1 << 30),
                                            7);
                        }
                        // The new state is the candidate for the compare-and-set; when the group
                        // doesn't match, the unchanged state is.
                        updated = state;
                    } else {
                        updated = currentState;
                    }
                } while (!stateHolder.j(currentState, updated));

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
