/*
 * Continuation for SyncRepository.sendMessage. When resumed, it records the result and calls
 * sendMessage again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository repository;
    public String savedString;

    public FCallContinuation(SyncRepository syncRepository, Continuation continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets label's sign bit and keeps the bits already stored
        // there.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendMessage(null, this);
    }
}
