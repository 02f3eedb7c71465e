/*
 * Continuation for ConnectionManager.startRules. On resume it stores the result, sets the sign bit
 * of resultLabel and calls startRules again with null and 0L for every other argument, so only
 * this object carries data in. session, token and requestId are public fields not set here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRequestContinuation extends ContinuationImpl {
    public ActiveConnectionInfo session;
    public String token;
    public String requestId;
    public Object result;
    public int resultLabel;
    public final ConnectionManager owner;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.startRules(null, null, null, null, 0L, null, this);
    }

    public SuspendRequestContinuation(ConnectionManager connectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = connectionManager;
    }
}
