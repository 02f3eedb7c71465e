/*
 * Holds the state of a suspended MetadataRepo.load call. On resumption it stores the result, marks
 * label and calls load again with itself, so the call continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

    public final MetadataRepo owner;

    public Object result;
    public int label;

    public ContinuationWrapper(MetadataRepo owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;

        // Sets the sign bit of label and leaves its low bits intact, so load can read both the
        // mark and the step.
        this.label |= Integer.MIN_VALUE;

        return this.owner.load(this);
    }
}
