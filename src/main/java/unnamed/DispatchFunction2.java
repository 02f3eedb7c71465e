/*
 * Dispatches a single invoke argument to a bound receiver according to functionId. The branches
 * cover splash events, connection updates, quota renewal, MainActivity and service callbacks,
 * camera request queue compaction, filter dialog edits, live server info and theme storage. Each
 * branch casts the receiver and the argument to its own types, so the functionId given to a
 * constructor must match the receiver bound with it, or invoke throws ClassCastException. Many
 * branches run a side effect and return Unit, while several return the receiver call's result.
 * Branches that touch a state flow either overwrite the value with l or retry a compare-and-set
 * through j until it succeeds.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.tunnel.LanbeMexService;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import soldaren.InterfaceUpdateListener;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;

// Bound function reference that dispatches on functionId; the one-argument constructor binds
// LoginViewModel.requestQuotaRenewal(Boolean), the home screen's quota renewal.
public final class DispatchFunction2 extends BoundFunctionReference implements Consumer {

    /**
     * Selects the branch in invoke: ids 0 to 28 have their own cases, and any other value reaches
     * the theme branch.
     */
    public final int functionId;

    public DispatchFunction2(LoginViewModel viewModel) {
        super(1, 0, LoginViewModel.class, viewModel, "requestQuotaRenewal", "requestQuotaRenewal(Z)V");
        // Id 2 is the renewal branch, which unboxes the argument as a Boolean force flag.
        functionId = 2;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.functionId) {
            case 0:
                {
                    SplashEvent action = (SplashEvent) o;
                    SplashViewModel viewModel = (SplashViewModel) this.receiver;
                    StateFlowImpl state = viewModel.state;
                    int ordinal = action.ordinal();
                    // Ordinal 0 starts loading only when no job is held. Ordinal 1 retries and
                    // ordinal 2 dismisses. Any other ordinal calls WhenFallthrough.c() and returns null
                    // instead of Unit.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenFallthrough.c();
                                return null;
                            }
                            // Dismissal acts only while an error is present, and onDismissed runs
                            // before the state copy is written.
                            if (((SplashState) state.getValue()).error != null) {
                                viewModel.onDismissed.invoke();
                                state.l(null, SplashState.copy((SplashState) state.getValue(), null, 0, null, 0, 31));
                            }
                        } else {
                            StartupError error = ((SplashState) state.getValue()).error;
                            // Only CORE_UNAVAILABLE can be retried; any other error, or none at
                            // all, makes a retry do nothing.
                            if (error != null && error == StartupError.CORE_UNAVAILABLE) {
                                // Dropping loadJob first lets the check below launch a fresh
                                // SplashLoadJob, while the copy moves the phase to CORE and raises
                                // attempt by one, e.g. from 2 to 3.
                                viewModel.loadJob = null;
                                state.l(null, SplashState.copy((SplashState) state.getValue(), StartupPhase.CORE, 0, null,
                                        ((SplashState) state.getValue()).attempt + 1, 40));
                                if (viewModel.loadJob == null) {
                                    viewModel.loadJob = CoroutineComposeHelpers.S(ViewModelScopeKt.a(viewModel), null, null, new SplashLoadJob(viewModel, null, 8), 3);
                                }
                            }
                        }
                    } else if (viewModel.loadJob == null) {
                        viewModel.loadJob = CoroutineComposeHelpers.S(ViewModelScopeKt.a(viewModel), null, null, new SplashLoadJob(viewModel, null, 8), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    ConnectionUpdate update = (ConnectionUpdate) o;
                    ConnectionManager manager = (ConnectionManager) this.receiver;
                    // Passes the update's first and second parts alongside the whole update.
                    manager.applyUpdate(update.first, update.second, update);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // Starts a renewal unless one for the same plan is already running.
                    RenewalStatus refreshing = RenewalStatus.Refreshing;
                    boolean force = (Boolean) o;
                    LoginViewModel viewModel = (LoginViewModel) this.receiver;
                    AccountStore accountStore = viewModel.accountStore;
                    QuotaPlan plan = accountStore.activePlan();
                    // Without an active plan there is nothing to renew.
                    if (plan != null) {
                        RenewalState current = accountStore.getRenewalState().getValue();
                        QuotaPlan currentPlan = current.plan;
                        RenewalStatus currentStatus = current.status;
                        long generation = current.generation;
                        // alreadyRefreshing means the store itself is refreshing this very plan.
                        boolean alreadyRefreshing = Intrinsics.areEqual(currentPlan, plan) && currentStatus == refreshing;
                        // A renewal is considered when it is forced, when the store is already
                        // refreshing this plan, or when rollsAtFor, given the plan's expiry and
                        // the clock's current instant, equals ExpiredQuota.INSTANCE.
                        if (force || alreadyRefreshing
                                || HomeQuotaRules.rollsAtFor(plan.expiresAt, (Instant) viewModel.clock.invoke()).equals(ExpiredQuota.INSTANCE)) {
                            RenewalState shown = viewModel.getState().getValue().renewal;
                            RenewalStatus shownStatus = shown.status;
                            // A request this view model already made for the same plan stops here,
                            // while a pending request for another plan lets this one go on.
                            if (!viewModel.renewalRequested || !Intrinsics.areEqual(viewModel.renewalPlan, plan)) {
                                QuotaPlan shownPlan = shown.plan;
                                // A shown Refreshing status always blocks; otherwise the request
                                // needs force, a shown plan that differs from this one, or a shown
                                // Idle status.
                                if (shownStatus != refreshing
                                        && (force || !Intrinsics.areEqual(shownPlan, plan) || shownStatus == RenewalStatus.Idle)) {
                                    viewModel.renewalPlan = plan;
                                    // Joins the store's running refresh by taking its generation,
                                    // and otherwise targets the next one: with store generation 4
                                    // this gives 4 if the store is refreshing this plan and 5 if
                                    // not.
                                    viewModel.renewalGeneration =
                                            Intrinsics.areEqual(currentPlan, plan) && currentStatus == refreshing ? generation : generation + 1L;
                                    // Together with renewalPlan, this flag makes the check above
                                    // reject further calls for this plan for as long as it stays
                                    // set.
                                    viewModel.renewalRequested = true;
                                    RenewalState reused;
                                    // With the generation chosen above, current is reused when the
                                    // store is refreshing this plan (4 >= 4); for the same plan
                                    // when it is not refreshing, 4 >= 5 fails and a new state is
                                    // built.
                                    if (Intrinsics.areEqual(currentPlan, plan) && generation >= viewModel.renewalGeneration) {
                                        reused = current;
                                    } else {
                                        reused = null;
                                    }
                                    boolean pending;
                                    // Pending carries over if either the shown state or the
                                    // store's state for this plan is pending.
                                    if (Intrinsics.areEqual(shownPlan, plan) && shown.pending || Intrinsics.areEqual(currentPlan, plan) && current.pending) {
                                        pending = true;
                                    } else {
                                        pending = false;
                                    }
                                    RenewalState next;
                                    if (reused != null) {
                                        RenewalStatus reusedStatus = reused.status;
                                        boolean keepPending;
                                        // A status mapped to case 1 drops pending; any other
                                        // status keeps it when the reused state or the computed
                                        // flag is pending.
                                        switch (zc.$SwitchMap$unnamed$RenewalStatus[reusedStatus.ordinal()]) {
                                            case 1:
                                                keepPending = false;
                                                break;
                                            default:
                                                if (!reused.pending && !pending) {
                                                    keepPending = false;
                                                    break;
                                                }
                                                keepPending = true;
                                                break;
                                        }
                                        next = RenewalState.copy(reused, null, keepPending, 7);
                                    } else {
                                        next = new RenewalState(plan, pending, 5);
                                    }
                                    MutableStateFlow<AccountUiState> mutableState = viewModel.getMutableState();
                                    // Only the last field, the renewal, is replaced (AccountUiState.withRenewal).
                                    mutableState.setValue(mutableState.getValue().withRenewal(next));
                                    // The generation is read into a local after the UI update, so
                                    // the launched work keeps this value even if renewalGeneration
                                    // changes later.
                                    long requestedGeneration = viewModel.renewalGeneration;
                                    CoroutineComposeHelpers.S(ViewModelScopeKt.a(viewModel), null, null, new ya(viewModel, plan, requestedGeneration, null, 2), 3);
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                // Forwards to the static handler on MainActivity, with the bound activity as its
                // first argument.
                MainActivity.handleTunnelCommand((MainActivity) this.receiver, (HomeAction) o);
                return kotlin.Unit.INSTANCE;
            case 4:
                // The bound handler does nothing with the captured throwable.
                return kotlin.Unit.INSTANCE;
            case 5:
                MainActivity.handleAccountEvent((MainActivity) this.receiver, (AuthEvent) o);
                return kotlin.Unit.INSTANCE;
            case 6:
                // Returns the receiver's answer instead of Unit.
                return ((ConnectionManager) this.receiver).isCurrentConnectionCommand((ConsentRequest) o);
            case 7:
                return ((ConnectionManager) this.receiver).queryRouting((RoutingQuery) o);
            case 8:
                ((ConnectionManager) this.receiver).clearState((ClearRequest) o);
                return kotlin.Unit.INSTANCE;
            case 9:
                ((UiActionHandler) this.receiver).handle((UiAction) o);
                return kotlin.Unit.INSTANCE;
            case 10:
                ((UiActionHandler) this.receiver).handle((UiAction) o);
                return kotlin.Unit.INSTANCE;
            // The argument may be any Number and is narrowed with longValue before the call.
            case 11:
                ((LanbeMexService) this.receiver).releaseTrafficBlock(((Number) o).longValue());
                return kotlin.Unit.INSTANCE;
            case 12:
                return ((LanbeMexService) this.receiver).releaseNotificationTrafficBlock((String) o);
            case 13:
                {
                    long deadline = ((Number) o).longValue();
                    ExplicitStopDeadline stopDeadline = (ExplicitStopDeadline) this.receiver;
                    // All reads and writes of pending happen under the lock. Only the first
                    // deadline is recorded, and later calls are ignored while one is pending.
                    synchronized (stopDeadline.lock) {
                        if (stopDeadline.pending == null) {
                            // Without a live session nothing is recorded or scheduled, so a later
                            // call can still set a deadline.
                            Object session = stopDeadline.liveToken.invoke();
                            if (session != null) {
                                stopDeadline.pending = new ExplicitStopDeadline.Pending(deadline, session);
                                // schedule runs only on the call that records the deadline, so it
                                // fires once for each pending entry.
                                stopDeadline.schedule.invoke(10000L);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                ((LanbeMexService) this.receiver).retireGuardedConnection((String) o);
                return kotlin.Unit.INSTANCE;
            case 15:
                ((LanbeMexService) this.receiver).retireGuardedConnection((String) o);
                return kotlin.Unit.INSTANCE;
            case 16:
                // The result is handed back as it is, so the caller receives whatever
                // ensureValidToken returns for this continuation.
                return ((TokenProvider) this.receiver).ensureValidToken((Continuation) o);
            case 17:
                return ((LanbeMexService) this.receiver).routingNativeSnapshot$app((EngineGeneration) o);
            case 18:
                return ((LanbeMexService) this.receiver).routingRetainedDescriptor$app((EngineGeneration) o);
            case 19:
                return ((LanbeMexService) this.receiver).routingNativeSnapshot$app((EngineGeneration) o);
            case 20:
                return ((LanbeMexService) this.receiver).routingRetainedDescriptor$app((EngineGeneration) o);
            case 21:
                // The bound handler does nothing with the update.
                return kotlin.Unit.INSTANCE;
            case 22:
                // Registration and unregistration go to static UnderlyingNetworkMonitor methods,
                // and the bound receiver is not used.
                return UnderlyingNetworkMonitor.registerListener((InterfaceUpdateListener) o);
            case 23:
                UnderlyingNetworkMonitor.unregisterListener((InterfaceUpdateListener) o);
                return kotlin.Unit.INSTANCE;
            case 24:
                return UnderlyingNetworkMonitor.registerListener((InterfaceUpdateListener) o);
            case 25:
                {
                    // Moves FrontQueueEntry entries to the front, settles everything queued before the last SettlingQueueEntry
                    // and removes requests that a later one supersedes.
                    List requests = (List) o;
                    Iterable iterable = (Iterable) requests;
                    // FrontQueueEntry entries are collected first and removed afterwards, so the list is not
                    // modified while being iterated.
                    ArrayList moved = new ArrayList<>();
                    // iterable and requests are the same list, so this scan sees the incoming
                    // order.
                    for (Object element : iterable) {
                        if ((CameraQueueEntry) element instanceof FrontQueueEntry) {
                            moved.add(element);
                        }
                    }
                    requests.removeAll(moved);
                    List reordered;
                    // reordered is reversed before each entry is pushed to index 0, which restores
                    // its order at the head: [A, B, C] is reversed to [C, B, A] and, inserted one
                    // at a time, leaves [A, B, C, ...].
                    if (moved.size() <= 1) {
                        reordered = CollectionFunctions.e1(moved);
                    } else {
                        reordered = CollectionFunctions.h1(moved);
                        Collections.reverse(reordered);
                    }
                    for (CameraQueueEntry request : (List<CameraQueueEntry>) reordered) {
                        requests.add(0, request);
                    }
                    // Scans from the end for the last SettlingQueueEntry. lastIndex stays -1 when there is none.
                    ListIterator iterator = requests.listIterator(requests.size());
                    int lastIndex;
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            lastIndex = -1;
                            break;
                        }
                        if ((CameraQueueEntry) iterator.previous() instanceof SettlingQueueEntry) {
                            // After previous(), nextIndex() equals the index of the element just
                            // returned.
                            lastIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    // Index 0 means nothing precedes it. Each pass removes the head, so after
                    // lastIndex removals that SettlingQueueEntry is at the front. Deferred values of removed
                    // CameraRequestEntry/SettlingQueueEntry entries are forwarded to it, and removed CameraSessionRequest entries are completed
                    // with null.
                    if (lastIndex > 0) {
                        // The entry is fetched before the removals, which shift it toward index 0
                        // but keep the same object.
                        SettlingQueueEntry last = (SettlingQueueEntry) requests.get(lastIndex);
                        for (int j = 0; j < lastIndex; j++) {
                            CameraQueueEntry removed = (CameraQueueEntry) requests.remove(0);
                            CompletableDeferred deferred;
                            if (removed instanceof CameraRequestEntry) {
                                deferred = ((CameraRequestEntry) removed).b;
                            } else if (removed instanceof SettlingQueueEntry) {
                                deferred = ((SettlingQueueEntry) removed).a;
                            } else {
                                deferred = null;
                            }
                            if (deferred != null) {
                                last.a.invokeOnCompletion(new SettleCompletionHandler(2, deferred));
                            }
                            if (removed instanceof CameraSessionRequest) {
                                ((CameraSessionRequest) removed).a.a(null);
                            }
                        }
                    }
                    // Indices are recorded in ascending order because index counts up with the
                    // iterator, and the list is not modified during this pass, so get(k) sees
                    // stable positions.
                    Set pruned = new LinkedHashSet<>();
                    Iterator requestIterator = iterable.iterator();
                    int index = 0;
                    while (requestIterator.hasNext()) {
                        // next is the first position after the current entry, since only later
                        // entries can prune it.
                        int next = index + 1;
                        CameraQueueEntry request = (CameraQueueEntry) requestIterator.next();
                        Integer prunedBy;
                        search: {
                            if (request instanceof CameraSessionRequest) {
                                CameraSessionRequest session = (CameraSessionRequest) request;
                                String id = session.a.a;
                                // ids is built by j1 and V0 from session.b and a CameraIdValue of
                                // the session's own id.
                                Set ids = CollectionFunctions.j1(CollectionFunctions.V0((Collection) session.b, new CameraIdValue(id)));
                                int size = requests.size();
                                for (int k = next; k < size; k++) {
                                    CameraQueueEntry later = (CameraQueueEntry) requests.get(k);
                                    boolean supersedes;
                                    // A later CameraRequestEntry prunes a session whose id set
                                    // contains its id.
                                    if (later instanceof CameraRequestEntry) {
                                        String laterId = ((CameraRequestEntry) later).a;
                                        supersedes = ids.contains(new CameraIdValue(laterId));
                                    } else if (later instanceof CameraSessionRequest) {
                                        CameraSessionRequest laterSession = (CameraSessionRequest) later;
                                        String laterId = laterSession.a.a;
                                        Set laterIds = CollectionFunctions.j1(CollectionFunctions.V0((Collection) laterSession.b, new CameraIdValue(laterId)));
                                        // A later CameraSessionRequest supersedes this one when it has the same id
                                        // or a different id set.
                                        if (Intrinsics.areEqual(id, laterId) || !ids.equals(laterIds)) {
                                            supersedes = true;
                                        } else {
                                            supersedes = false;
                                        }
                                    } else {
                                        supersedes = false;
                                    }
                                    if (supersedes) {
                                        prunedBy = k;
                                        break search;
                                    }
                                }
                            } else if (request instanceof CameraRequestEntry) {
                                int size = requests.size();
                                for (int k = next; k < size; k++) {
                                    CameraQueueEntry later = (CameraQueueEntry) requests.get(k);
                                    // A CameraRequestEntry is pruned only by a later CameraRequestEntry with an equal a.
                                    if (later instanceof CameraRequestEntry && Intrinsics.areEqual(((CameraRequestEntry) later).a, ((CameraRequestEntry) request).a)) {
                                        prunedBy = k;
                                        break search;
                                    }
                                }
                            }
                            // Reached when no later entry matched, or when the entry is of neither
                            // request type.
                            prunedBy = null;
                        }
                        if (prunedBy != null) {
                            CameraQueueEntry pruner = (CameraQueueEntry) requests.get(prunedBy);
                            // Logged under the tag "CXCP" with the string forms of both entries.
                            Log.d("CXCP", request + " is pruned by " + pruner);
                            pruned.add(index);
                            // When one CameraRequestEntry prunes another, the pruner's b receives the pruned
                            // request.
                            if (request instanceof CameraRequestEntry && pruner instanceof CameraRequestEntry) {
                                ((CameraRequestEntry) pruner).b.invokeOnCompletion(new r12(25, (CameraRequestEntry) request));
                            }
                        }
                        index = next;
                    }
                    ArrayList removedRequests = new ArrayList<>();
                    for (Number position : (List<Number>) CollectionFunctions.Y0(pruned)) {
                        // Each earlier removal shifts later positions left by one, so the count
                        // removed so far is subtracted: for pruned indices 1 and 3 the loop
                        // removes index 1 and then index 2, which holds the entry originally at 3.
                        removedRequests.add(requests.remove(position.intValue() - removedRequests.size()));
                    }
                    int count = removedRequests.size();
                    int i = 0;
                    while (i < count) {
                        Object element = removedRequests.get(i);
                        i++;
                        CameraQueueEntry removed = (CameraQueueEntry) element;
                        // Pruned CameraSessionRequest entries are completed with null, just like those settled
                        // above.
                        if (removed instanceof CameraSessionRequest) {
                            ((CameraSessionRequest) removed).a.a(null);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 26:
                {
                    String domain = (String) o;
                    FilterViewModel viewModel = (FilterViewModel) this.receiver;
                    StateFlowImpl state = viewModel.state;
                    Object expected;
                    DialogState current;
                    // j sets the new value only if the state still equals expected, so each retry
                    // rebuilds the copy from the latest value and revision rises by one per
                    // applied edit, e.g. from 7 to 8; the flag copied in is true when z0 is false
                    // for domain or when an editor key already exists.
                    do {
                        expected = state.getValue();
                        current = (DialogState) expected;
                    } while (!state.j(expected,
                            DialogState.copy(current, null, null, null, null, null, null, null,
                            !StringsKtFunctions.z0(domain) || current.editorKey != null, false,
                            false, false, false, domain, false, null, current.revision + 1L, false, null, false, false, false, false,
                            false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -295681, 319)));
                    // The value is read again after the loop, so FilterEditorSync receives any
                    // concurrent update made after the successful j.
                    DialogState updated = (DialogState) state.getValue();
                    // The sync runs on viewModel.dispatcher in the view model's scope.
                    CoroutineComposeHelpers.S(ViewModelScopeKt.a(viewModel), viewModel.dispatcher, null, new FilterEditorSync(viewModel, updated, null, 10), 2);
                    return kotlin.Unit.INSTANCE;
                }
            case 27:
                {
                    // Follows the same retry pattern as the domain edit, storing autoRenew and
                    // incrementing revision.
                    boolean autoRenew = (Boolean) o;
                    FilterViewModel viewModel = (FilterViewModel) this.receiver;
                    StateFlowImpl state = viewModel.state;
                    Object expected;
                    DialogState current;
                    do {
                        expected = state.getValue();
                        current = (DialogState) expected;
                    } while (!state.j(expected,
                            DialogState.copy(current, null, null, null, null, null, null, null, false, false, false,
                            false, false, null, autoRenew, null, current.revision + 1L, false, null, false, false, false, false,
                            false, null, null, null, null, false, false, false, 0L, null, null, null, 0L, -328193, 511)));
                    DialogState updated = (DialogState) viewModel.state.getValue();
                    CoroutineComposeHelpers.S(ViewModelScopeKt.a(viewModel), viewModel.dispatcher, null, new FilterEditorSync(viewModel, updated, null, 10), 2);
                    return kotlin.Unit.INSTANCE;
                }
            case 28:
                {
                    Map liveInfo = (Map) o;
                    StateFlowImpl state = ((AccountViewModel) this.receiver).state;
                    // An empty map changes nothing.
                    if (!liveInfo.isEmpty()) {
                        LiveSettings settings = ((LiveServerState) state.getValue()).liveSettings;
                        // The enabled check runs once before the loop; retries re-read the state
                        // but not this condition.
                        if (settings != null && settings.enabled) {
                            Object expected;
                            LiveServerState current;
                            // Each attempt merges the incoming map with the latest liveInfo
                            // through MapFunctions.Z and retries if another writer changed the
                            // state first.
                            do {
                                expected = state.getValue();
                                current = (LiveServerState) expected;
                            } while (!state.j(expected,
                                    LiveServerState.copy(current, null, null, null, MapFunctions.Z(current.liveInfo, liveInfo), null,
                                    null, false, null, 247)));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ThemeSetting theme = (ThemeSetting) o;
                    ThemeStore store = (ThemeStore) this.receiver;
                    SharedPreferences preferences = store.preferences;
                    SharedPreferences.Editor editor = preferences.edit();
                    // The theme's key is stored under "myway.signal.theme"; apply() updates the
                    // in-memory preferences at once and writes them to disk in the background.
                    editor.putString("myway.signal.theme", theme.key);
                    editor.apply();
                    StateFlowImpl state = store.state;
                    // The state is updated after the preference edit, with a plain l write rather
                    // than a compare-and-set.
                    state.l(null, ThemeState.copy((ThemeState) state.getValue(), theme, null, 2));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * The super call takes flags second and receiver fourth, which is not the order of these
     * parameters.
     */
    public DispatchFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, flags, owner, receiver, name, signature);
        this.functionId = functionId;
    }
}
