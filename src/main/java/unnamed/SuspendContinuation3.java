/*
 * Carries refreshQuota's saved long and String locals, resume label and last result across
 * suspensions. invokeSuspend stores the result, sets the sign bit of label and re-enters
 * AccountStore.refreshQuota with this continuation, passing 0L as the long argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend continuation for AccountStore.refreshQuota.
public final class SuspendContinuation3 extends ContinuationImpl {

    public long J$0;
    public String L$0;

    public final AccountStore this$0;

    public int label;

    public Object result;

    public SuspendContinuation3(AccountStore accountStore, ContinuationImpl completion) {
        super(completion);
        this.this$0 = accountStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshQuota(0L, this);
    }
}
