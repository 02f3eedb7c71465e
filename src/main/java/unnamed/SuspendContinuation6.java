/*
 * Acts as a resumable continuation for StatusClient.process, with fields for a session, a target,
 * a start time and an elapsed time alongside the result and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public final StatusClient owner;
    public ProbeCheck session;
    public Guard target;
    public long startTime;
    public long elapsed;

    public Object result;
    public int label;

    public SuspendContinuation6(StatusClient statusClient, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = statusClient;
    }

    /**
     * Stores the resumed value and sets the sign bit of label. It then calls StatusClient.process
     * again with zero and null arguments and this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        StatusClient statusClient = this.owner;
        return StatusClient.process(statusClient, 0L, null, 0L, null, this);
    }
}
