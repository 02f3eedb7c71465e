/*
 * Continuation for OffsetState.animateToNearest: it stores the resumed result and the state label,
 * then calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateToNearestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OffsetState state;

    public AnimateToNearestContinuation(OffsetState offsetState, ContinuationImpl continuation2) {
        super(continuation2);
        this.state = offsetState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells animateToNearest that it is resuming, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.state.animateToNearest(null, null, this);
    }
}
