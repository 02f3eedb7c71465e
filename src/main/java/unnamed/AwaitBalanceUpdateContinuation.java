/*
 * Continuation for a suspended AccountStore.awaitBalanceUpdate call that keeps the call's saved
 * state (a long, the last result and label) and re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitBalanceUpdateContinuation extends ContinuationImpl {
    public long spilledLong;
    public Object result;
    public int label;
    public final AccountStore accountStore;

    public AwaitBalanceUpdateContinuation(AccountStore accountStore, ContinuationImpl continuation) {
        super(continuation);
        this.accountStore = accountStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.accountStore.awaitBalanceUpdate(this);
        // A finished call comes back wrapped in Result, while the suspended marker is returned as
        // is.
        return obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
