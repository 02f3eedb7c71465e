/*
 * One coroutine-lambda class carries eleven unrelated suspend actions, chosen by the variant
 * number set at construction. invoke calls create to get a fresh instance of the same variant
 * bound to the new continuation, then runs invokeSuspend on it once. invokeSuspend passes the
 * resume result to ResultChecks.throwOnFailure and then does that variant's work in a single step.
 * Variants 1, 3, 5, 6 and 10 are built with the shorter constructor and receive the incoming
 * argument as firstArg; the others keep all three captured values and ignore that argument.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.lanbemex.vpn.MainActivity;
import com.lanbemex.vpn.MyWayApplication;
import com.lanbemex.vpn.tunnel.BoxService;
import com.lanbemex.vpn.tunnel.LanbeMexService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.KSerializer;

public final class SuspendActionLambda extends SuspendBlock implements TwoArgFunction {
    /**
     * Selects the action run by create, invoke and invokeSuspend; the default branches handle
     * variant 10.
     */
    public final int variant;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Not final because create assigns it after the shorter constructor, which leaves it null.
     */
    public Object firstArg;

    /**
     * Used by variants 0, 2, 4, 7, 8 and 9, which capture all three values.
     */
    public SuspendActionLambda(Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Variants 0, 2, 4, 7, 8 and 9 copy all three captured values and ignore scope. The rest copy
     * secondArg and thirdArg and take scope as firstArg.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (variant) {
            case 0:
                return new SuspendActionLambda((BoxService) this.firstArg, (NativeRun) this.secondArg, (String) this.thirdArg, continuation, 0);
            case 1:
                {
                    SuspendActionLambda lambda = new SuspendActionLambda((LongHolder) this.secondArg, (Long) this.thirdArg, continuation, 1);
                    lambda.firstArg = scope;
                    return lambda;
                }
            case 2:
                return new SuspendActionLambda((LoginPoller) this.firstArg, (AuthState) this.secondArg, (AuthState) this.thirdArg, continuation, 2);
            case 3:
                {
                    SuspendActionLambda lambda = new SuspendActionLambda((SessionSource) this.secondArg, (SessionSink) this.thirdArg, continuation, 3);
                    lambda.firstArg = scope;
                    return lambda;
                }
            case 4:
                return new SuspendActionLambda((MainActivity) this.firstArg, (AccountValueCached) this.secondArg, (ValueHolder3) this.thirdArg, continuation, 4);
            case 5:
                {
                    SuspendActionLambda lambda = new SuspendActionLambda((ExpiringSlot) this.secondArg, (LanbeMexService) this.thirdArg, continuation, 5);
                    lambda.firstArg = scope;
                    return lambda;
                }
            case 6:
                {
                    SuspendActionLambda lambda = new SuspendActionLambda((Ref) this.secondArg, (List) this.thirdArg, continuation, 6);
                    lambda.firstArg = scope;
                    return lambda;
                }
            case 7:
                return new SuspendActionLambda((Context) this.firstArg, (ServiceCallbacks) this.secondArg, (MutableValue) this.thirdArg, continuation, 7);
            case 8:
                return new SuspendActionLambda((NoArgFunction) this.firstArg, (MutableValue) this.secondArg, (ValueHolder3) this.thirdArg, continuation, 8);
            case 9:
                return new SuspendActionLambda((ProfileFilterViewModel) this.firstArg, (ValueHolder3) this.secondArg, (PageState) this.thirdArg, continuation, 9);
            default:
                {
                    // The default branch always builds variant 10, so any unknown variant number,
                    // such as 11, becomes variant 10.
                    SuspendActionLambda lambda = new SuspendActionLambda((ProfileFilterViewModel) this.secondArg, (ProfileFilterState) this.thirdArg, continuation, 10);
                    lambda.firstArg = scope;
                    return lambda;
                }
        }
    }

    /**
     * arg must be a ValueSink for variant 1, a PlanCandidate for variant 6 and a CoroutineScope
     * otherwise, or the cast throws. Only variants 3 and 6 return invokeSuspend's value; the rest
     * return Unit.
     */
    @Override
    public final Object invoke(Object arg, Object continuation) {
        Unit unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                ((SuspendActionLambda) create((CoroutineScope) arg, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendActionLambda) create((ValueSink) arg, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendActionLambda) create((CoroutineScope) arg, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                // Returns the second Job launched by variant 3.
                return ((SuspendActionLambda) create((CoroutineScope) arg, (Continuation) continuation)).invokeSuspend(unit);
            case 4:
                ((SuspendActionLambda) create((CoroutineScope) arg, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendActionLambda) create((CoroutineScope) arg, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                // Returns the PlanCandidate from variant 6: either the argument itself or a copy
                // carrying the new version.
                return ((SuspendActionLambda) create((PlanCandidate) arg, (Continuation) continuation)).invokeSuspend(unit);
            case 7:
                ((SuspendActionLambda) create((CoroutineScope) arg, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendActionLambda) create((CoroutineScope) arg, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendActionLambda) create((CoroutineScope) arg, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendActionLambda) create((CoroutineScope) arg, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            // Variant 0 hands the captured run and string to the service's allocate method.
            case 0:
                ResultChecks.throwOnFailure(result);
                ((BoxService) this.firstArg).allocate((NativeRun) this.secondArg, (String) this.thirdArg);
                return UnitValue.INSTANCE;
            case 1:
                // Variant 1 passes the captured holder and Long to the sink received as firstArg.
                ResultChecks.throwOnFailure(result);
                ((ValueSink) this.firstArg).accept((LongHolder) this.secondArg, (Long) this.thirdArg);
                return UnitValue.INSTANCE;
            case 2:
                {
                    // Variant 2 reconciles a completed login request with the stored accounts,
                    // then refreshes the poller's current account.
                    ResultChecks.throwOnFailure(result);
                    AccountStore accountStore = (AccountStore) ((LoginPoller) this.firstArg).store;
                    AuthState firstResult = (AuthState) this.secondArg;
                    AuthState secondResult = (AuthState) this.thirdArg;
                    // All reads and writes of the account state below happen under the store lock,
                    // so the lookup and the update see one consistent state.
                    synchronized (accountStore.getLock()) {
                        AccountExtra extra = secondResult.extra;
                        // The second result must be a "login-requests" entry with non-null extra
                        // details; otherwise an IllegalArgumentException is thrown before anything
                        // changes.
                        if (!Equality.areEqual(secondResult.category, "login-requests")
                                || (extra != null ? extra.details : null) == null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The state read here is the base for the copy written by guard.update in
                        // both branches.
                        AccountState state = accountStore.getStore().current();

                        // The only saved account matching the first result, or null when none or several match.
                        Object existing = null;
                        boolean found = false;
                        Iterator iterator = ((Iterable) state.accounts).iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            AuthState candidate = (AuthState) next;
                            // An account matches when its name, endpoint, index, scope, mode and
                            // category all equal the first result's; identity is not compared.
                            if (Equality.areEqual(candidate.name, firstResult.name)
                                    && Equality.areEqual(candidate.endpoint, firstResult.endpoint)
                                    && candidate.index == firstResult.index
                                    && Equality.areEqual(candidate.scope, firstResult.scope)
                                    && Equality.areEqual(candidate.mode, firstResult.mode)
                                    && Equality.areEqual(candidate.category, firstResult.category)) {
                                // A second match clears the result and stops. Two matching
                                // accounts are therefore handled like none and fall through to the
                                // pending-request branch.
                                if (found) {
                                    existing = null;
                                    break;
                                }
                                existing = next;
                                found = true;
                            }
                        }

                        AuthState accountState = (AuthState) existing;

                        if (accountState == null) {
                            Iterable iterable = (Iterable) state.pendingRequests;
                            // An empty pending collection is skipped outright; an Iterable that is
                            // not a Collection is always scanned.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator pendingIterator = iterable.iterator();
                                boolean isPending = false;
                                while (pendingIterator.hasNext()) {
                                    if (Equality.areEqual((AuthState) pendingIterator.next(), firstResult)) {
                                        isPending = true;
                                        break;
                                    }
                                }
                                // If the first result is neither a unique account nor pending, the
                                // state is left as it is.
                                if (isPending) {
                                    // Accounts plus pending requests may total at most 8 before
                                    // the move. For example, 5 accounts and 3 pending pass, while
                                    // 6 and 3 throw.
                                    if (state.accounts.size() + state.pendingRequests.size() > 8) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    Guard guard = accountStore.getStore();
                                    Iterable pending = (Iterable) state.pendingRequests;
                                    ArrayList remaining = new ArrayList<>();
                                    for (Object element : pending) {
                                        if (!Equality.areEqual((AuthState) element, firstResult)) {
                                            remaining.add(element);
                                        }
                                    }
                                    // The request moves from pending to accounts: every pending
                                    // entry equal to the first result is dropped, and
                                    // cancelIntent(secondResult) is appended to the accounts.
                                    guard.update(AccountState.copy(state, null, null, null, null, null, null, null, null, null, null,
                                            null, null, null, 0L, remaining, CollectionFirst.plus((Collection) state.accounts, AccountStore.cancelIntent(secondResult)),
                                            32767));
                                }
                            }
                        } else {
                            // A stored identity that is not blank must equal the new one; a blank
                            // identity may be replaced by the new result's.
                            if (!StringChecks.isBlank(accountState.identity) && !Equality.areEqual(accountState.identity, secondResult.identity)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Guard guard = accountStore.getStore();
                            Iterable accounts = (Iterable) state.accounts;
                            ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(accounts, 10));
                            for (AuthState account : (Iterable<AuthState>) accounts) {
                                // Only the matched entry is replaced, by a copy of
                                // cancelIntent(secondResult) given createdAt and updatedAt from
                                // the old entry; list order is kept.
                                if (Equality.areEqual(account, accountState)) {
                                    account = AuthState.copy(AccountStore.cancelIntent(secondResult), null, null, null, null, null, null, null,
                                            null, account.createdAt, account.updatedAt, null, null, null, false, 32767999);
                                }
                                destination.add(account);
                            }
                            guard.update(AccountState.copy(state, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, 0L, null, destination, 65535));
                        }
                    }
                    // After the lock is released, the poller's current account is looked up again
                    // in a fresh snapshot.
                    LoginPoller loginPoller = (LoginPoller) this.firstArg;
                    Iterable snapshotAccounts = (Iterable) ((AccountStore) loginPoller.store).getSnapshot().accounts;
                    AuthState request = (AuthState) this.thirdArg;
                    Iterator snapshotIterator = snapshotAccounts.iterator();
                    Object match = null;
                    boolean matched = false;
                    while (snapshotIterator.hasNext()) {
                        Object next = snapshotIterator.next();
                        AuthState candidate = (AuthState) next;
                        // This lookup matches on the second result's identity, name, endpoint and
                        // index, and again yields null when zero or several accounts match.
                        if (Equality.areEqual(candidate.identity, request.identity)
                                && Equality.areEqual(candidate.name, request.name)
                                && Equality.areEqual(candidate.endpoint, request.endpoint)
                                && candidate.index == request.index) {
                            if (matched) {
                                match = null;
                                break;
                            }
                            match = next;
                            matched = true;
                        }
                    }
                    // current is overwritten every time, with null when no unique match exists.
                    loginPoller.current = (AuthState) match;
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    // With UNDISPATCHED start, each SessionTask runs on the calling thread until
                    // its first suspension, so task 1 starts before task 2 is launched.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    SessionSource source = (SessionSource) this.secondArg;
                    SessionSink sink = (SessionSink) this.thirdArg;
                    // Both tasks get the same source and sink and differ only in their kind
                    // number, 1 or 2.
                    CoroutineLauncher.launch(scope, null, start, new SessionTask(source, sink, null, 1), 1);
                    return CoroutineLauncher.launch(scope, null, start, new SessionTask(source, sink, null, 2), 1);
                }
            case 4:
                {
                    ResultChecks.throwOnFailure(result);
                    ValueHolder3 screenState = (ValueHolder3) this.thirdArg;
                    // Boolean.TRUE.equals treats a null premium flag as false, and in that case
                    // the billing manager is left alone.
                    if (Boolean.TRUE.equals(((AccountUiState) screenState.getValue()).status.premiumEnabled)) {
                        ((BillingPurchaseManager) ((MainActivity) this.firstArg).restoreViewModel.getValue()).setAccountId(((AccountValueCached) this.secondArg).token.getOwner().id);
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    ResultChecks.throwOnFailure(result);
                    LanbeMexService lanbeMexService = (LanbeMexService) this.thirdArg;
                    ExpiringSlot expiringSlot = (ExpiringSlot) this.secondArg;
                    Object registered;
                    // Any exception from looking up the application or from registering becomes a
                    // FailureResult instead of propagating.
                    try {
                        Application application = lanbeMexService.getApplication();
                        // The application is cast to the app's own Application subclass to reach
                        // its tunnel registry.
                        registered = ((MyWayApplication) application).tunnels().register(expiringSlot, new VpnServiceHook(lanbeMexService, 15));
                    } catch (Throwable e) {
                        registered = new FailureResult(e);
                    }
                    // A failure or a false result releases the slot; only a true result keeps it.
                    if (!(Boolean) (registered instanceof FailureResult ? Boolean.FALSE : registered)) {
                        expiringSlot.release();
                    }
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    // firstArg is the PlanCandidate passed to invoke; planning combines it with
                    // the captured list.
                    PlanCandidate candidate = (PlanCandidate) this.firstArg;
                    ResultChecks.throwOnFailure(result);
                    // The version is read before planning so the new plan can be compared with it.
                    VersionResponse current = candidate.version;
                    Ref holder = (Ref) this.secondArg;
                    // holder.value is always set to the planned version, even when that version
                    // equals the current one and the candidate is returned unchanged.
                    return !Equality.areEqual(current, holder.value = ConnectionPlanner.plan(candidate, (List) this.thirdArg))
                            ? PlanCandidate.copy(candidate, null, null, null, null, null, 0L, 0L, null, 0, (VersionResponse) holder.value, null, null, null, null,
                            null, 129023) : candidate;
                }
            case 7:
                {
                    MutableValue cameraState = (MutableValue) this.thirdArg;
                    ResultChecks.throwOnFailure(result);
                    Context context = (Context) this.firstArg;
                    // Without any camera the state becomes unavailable, and permission code 0
                    // means granted. Otherwise a permission request is made and the state is not
                    // changed here.
                    if (!context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                        cameraState.setValue(UnavailableState.INSTANCE);
                    } else if (PermissionChecks.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                        cameraState.setValue(GrantedState.INSTANCE);
                    } else {
                        ((ServiceCallbacks) this.secondArg).request("android.permission.CAMERA", null);
                    }
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    Unit unit = UnitValue.INSTANCE;
                    ValueHolder3 dialogState = (ValueHolder3) this.thirdArg;
                    ResultChecks.throwOnFailure(result);
                    MutableValue visible = (MutableValue) this.secondArg;
                    // The dialog is hidden only while visible and neither busy nor closing. The
                    // callback runs only when dismissOnDone is set.
                    if ((Boolean) visible.getValue() && !((SheetDialogState) dialogState.getValue()).busy && !((SheetDialogState) dialogState.getValue()).closing) {
                        // visible is cleared first, so it is already false when the callback runs.
                        visible.setValue(Boolean.FALSE);
                        if (((SheetDialogState) dialogState.getValue()).dismissOnDone) {
                            ((NoArgFunction) this.firstArg).invoke();
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    ProfileFilterViewModel filterViewModel = (ProfileFilterViewModel) this.firstArg;
                    ResultChecks.throwOnFailure(result);
                    ValueHolder3 dialogState = (ValueHolder3) this.secondArg;
                    // Page actions run only when not editing, not searching, and the filter
                    // category is not "all".
                    if (!((ProfileFilterState) dialogState.getValue()).editing && !((ProfileFilterState) dialogState.getValue()).searching
                            && !Equality.areEqual(((ProfileFilterState) dialogState.getValue()).filter.category, "all")) {
                        PageState key = (PageState) this.thirdArg;

                        // Page 0 calls onFirstPage, page 1 calls onSecondPage, and any other page
                        // does nothing.
                        switch (key.currentPage()) {
                            case 0:
                                filterViewModel.onFirstPage();
                                return UnitValue.INSTANCE;
                            case 1:
                                filterViewModel.onSecondPage();
                                return UnitValue.INSTANCE;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ResultChecks.throwOnFailure(result);
                    ProfileFilterViewModel filterViewModel = (ProfileFilterViewModel) this.secondArg;
                    ProfileFilterState dialog = (ProfileFilterState) this.thirdArg;
                    Object decoded;
                    // Any failure while reading or decoding the payload is kept as a
                    // FailureResult, which becomes null extras below.
                    try {
                        JsonCodec json = JsonCodec.DEFAULT;
                        String text = filterViewModel.repository.read(dialog.payloadKey, dialog.payloadValue);
                        decoded = (ProfileExtras) json.decode((KSerializer) ProfileExtras.Companion.serializer(), text);
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    ProfileExtras extras = (ProfileExtras) (decoded instanceof FailureResult ? null : decoded);
                    StateFlowImpl state = filterViewModel.state;
                    Object expected;
                    ProfileFilterState updated;
                    // Compare-and-set loop: when another writer changed the state since it was
                    // read, the value is read again and the update is rebuilt.
                    do {
                        Object value = state.getValue();
                        expected = value;
                        updated = (ProfileFilterState) value;
                        // A different sessionId leaves the value as read, so compareAndSet writes
                        // the same value back. On a match the copy receives extras.content, or
                        // null when decoding failed.
                        if (updated.sessionId == dialog.sessionId) {
                            updated = ProfileFilterState.copy(updated, null, null, null, null, null, null, null, false, false, false, false, false,
                                    null, false, null, 0L, false, null, false, false, false, false, false, null, null,
                                    null, null, false, false, false, 0L, null, null, extras != null ? extras.content : null, 0L, -1,
                                    383);
                        }
                    } while (!state.compareAndSet(expected, updated));
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Shorter constructor for variants that take firstArg from create; firstArg stays null until
     * create sets it.
     */
    public SuspendActionLambda(Object secondArg, Object thirdArg, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
