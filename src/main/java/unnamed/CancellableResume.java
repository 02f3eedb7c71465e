/*
 * Moves a finished job on to its next child or to its final state. onCancellation first tries to
 * hand the result to the next child after continuation. If no child takes it, it closes state.list
 * and looks for a next child once more. Only if that also fails does it finalize the state and
 * call afterCompletion with the outcome.
 */
package unnamed;

public final class CancellableResume extends CancellationNode {

    public final JobOwner owner;
    public final State state;

    public final ChildNode continuation;
    public final Object result;

    public CancellableResume(JobOwner owner, State state, ChildNode child, Object result) {

        this.owner = owner;
        this.state = state;
        this.continuation = child;
        this.result = result;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable e) {
        ChildNode gs = JobOwner.nextChild(continuation);
        if (gs != null && owner.tryWaitForChild(state, gs, result)) {

            return;
        }
        state.list.close(new Closer(2), 2);

        ChildNode gs2 = JobOwner.nextChild(continuation);
        if (gs2 != null && owner.tryWaitForChild(state, gs2, result)) {

            return;
        }

        owner.afterCompletion(owner.finalizeState(state, result));
    }
}
