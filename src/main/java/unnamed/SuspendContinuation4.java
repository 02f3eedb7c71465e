/*
 * Carries the suspended state of ConnectionManager.startConnect between resumptions. The fields
 * hold that call's locals, and each resume stores the incoming result and re-enters startConnect
 * with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final ConnectionManager owner;
    public AutomaticConnectionCandidate config;
    public String accountId;
    public Metadata metadata;
    public ActiveConnectionInfo session;
    public String token;
    public long deadline;
    public Object result;
    public int resultFlags;

    public SuspendContinuation4(final ConnectionManager owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of resultFlags before re-entry. startConnect is given nulls and 0L
        // because its live values come from this object's fields, not from those arguments.
        resultFlags |= Integer.MIN_VALUE;
        return ConnectionManager.startConnect(owner, null, null, null, null, null, 0L, this);
    }
}
