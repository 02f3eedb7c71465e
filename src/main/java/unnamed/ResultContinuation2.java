/*
 * Resumes AccountSyncManager.sendRequest after a suspension and wraps its completed value in
 * Result2.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/// Result-wrapping continuation for [AccountSyncManager.sendRequest].
public final class ResultContinuation2 extends ContinuationImpl {
    public final AccountSyncManager owner;
    public Object result;
    public int label;

    public ResultContinuation2(AccountSyncManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine marker for a resumed call, before
        // re-entering sendRequest with a null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        Object send = this.owner.sendRequest(null, this);
        // The suspension marker is returned as is, not wrapped, so the caller still sees the call
        // as suspended.
        if (send == SuspensionState.COROUTINE_SUSPENDED) return send;
        return new Result2(send);
    }
}
