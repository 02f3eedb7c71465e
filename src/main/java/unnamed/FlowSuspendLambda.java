/*
 * Implements two three-argument suspend lambdas that combine flow values. Each invoke call builds
 * a fresh instance with the same captured object and case, stores the first two arguments in
 * receiver and value, and runs invokeSuspend at once with Unit. Case 0 maps a NodeState to a UI
 * state only while availability is Available. The other case builds a SyncResult from a
 * RequestInfo and values read from the Provider's store.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// One class serves two suspend lambdas; caseIndex selects which one runs.
public final class FlowSuspendLambda extends SuspendLambda implements Function3 {
    public Object receiver;
    public Object value;
    public final int caseIndex;
    /**
     * Captured object: a ConnectionManager for case 0 and a Provider otherwise; both methods cast
     * it to match caseIndex.
     */
    public final Object $uiTimeMs$delegate;

    public FlowSuspendLambda(Object $uiTimeMs$delegate, Continuation continuation, int $caseIndex) {
        super(3, continuation);
        this.caseIndex = $caseIndex;
        this.$uiTimeMs$delegate = $uiTimeMs$delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int $caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object object = this.$uiTimeMs$delegate;
        // Any caseIndex other than 0 takes the default branch, so it behaves as the second lambda.
        switch ($caseIndex) {
            case 0:
                FlowSuspendLambda flowSuspendLambda = new FlowSuspendLambda((ConnectionManager) object, (Continuation) p3, 0);
                flowSuspendLambda.receiver = (NodeState) p1;
                flowSuspendLambda.value = (AvailabilityState) p2;
                return flowSuspendLambda.invokeSuspend(unit);
            default:
                FlowSuspendLambda flowSuspendLambda2 = new FlowSuspendLambda((Provider) object, (Continuation) p3, 1);
                flowSuspendLambda2.receiver = (RequestInfo) p1;
                flowSuspendLambda2.value = (String) p2;
                return flowSuspendLambda2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int $caseIndex = this.caseIndex;
        Object object2 = this.$uiTimeMs$delegate;
        switch ($caseIndex) {
            case 0:
                NodeState nodeState = (NodeState) this.receiver;
                AvailabilityState availabilityState = (AvailabilityState) this.value;
                // Rethrows when the resumed result carries a failure, before any of the lambda's
                // work runs.
                ResultKt.throwOnFailure(object);
                // Throws NullPointerException when the availability value is null.
                availabilityState.getClass();
                // timeSource is invoked on every call, so each emitted UI state gets a fresh value
                // from it; any state other than Available yields NoResult.INSTANCE.
                return availabilityState == AvailabilityState.Available ? NodeUtils.toUiState(nodeState, ((Number) ((ConnectionManager) object2).timeSource.invoke()).longValue()) : NoResult.INSTANCE;
            default:
                Store store = ((Provider) object2).store;
                RequestInfo requestInfo = (RequestInfo) this.receiver;
                String str = (String) this.value;
                ResultKt.throwOnFailure(object);
                String str2 = requestInfo.storageKey;
                String str3 = requestInfo.label;
                // A blank storageKey gives a default SyncKind; otherwise the JSON stored under
                // that key is read from the store and decoded with the SyncKind serializer.
                SyncKind syncKind = StringChecks.isBlank(str2) ? new SyncKind() : (SyncKind) JsonConfig.instance.decodeFromString(SyncKind.Companion.serializer(), store.get(str2));
                // The incoming string is kept only when it equals the request label. For example,
                // label "a" with str "b", or a null str, gives null as the second field.
                if (str!= null && str.equals(str3)) {
                    return new SyncResult(syncKind, str, str3, AppUtils.parseDraftOrDefault(requestInfo.draftKey, syncKind, store));
                } else {
                    return new SyncResult(syncKind, null, str3, AppUtils.parseDraftOrDefault(requestInfo.draftKey, syncKind, store));
                }
        }
    }
}
