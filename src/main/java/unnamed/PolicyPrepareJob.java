/*
 * Continuation frame for a suspending call into MetadataReader.u. On resumption it stores the
 * value in result, sets the top bit of labelBits and calls MetadataReader.u again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PolicyPrepareJob extends ContinuationImpl {
    public ScopedDensity callback;
    public xj3 scope;
    public SharedObjectRef target;
    public Object result;
    public int labelBits;

    public PolicyPrepareJob(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return MetadataReader.u(null, null, null, null, this);
    }
}
