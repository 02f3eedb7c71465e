// Stand-in for Compose animation's Transition: it follows its MutableTransitionState (FlowHolder) to each target it is
// given, keeps the animations bound to it, and is seeking while a seekable state drives it (never, here). The
// stand-in renderer runs no frames, so a new target is reached at once: the holder's current state becomes it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObservedState {
    public final FlowHolder holder;
    public final MutableValue targetState;
    public final MutableValue seekingState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final List<AnimatedValueState> animations = new ArrayList<>();
    public boolean disposed;

    public ObservedState(FlowHolder holder) {
        this.holder = holder;
        this.targetState = StateFactory.mutableStateOf(holder.currentState.getValue());
    }

    /** animateTo: the transition's target becomes target; the holder reaches it (no frames run). */
    public void update(Object target, Composer composer, int changed) {
        composer.startReplaceGroup(-1097578271);
        if (!java.util.Objects.equals(targetState.getValue(), target)) {
            targetState.setValue(target);
            holder.targetState.setValue(target);
        }
        holder.currentState.setValue(target);
        composer.endReplaceGroup();
    }

    public void addAnimation(AnimatedValueState animation) {
        animations.add(animation);
    }

    public void removeAnimation(AnimatedValueState animation) {
        animations.remove(animation);
    }

    /** onDisposed: the transition leaves the composition and drops its animations. */
    public void dispose() {
        disposed = true;
        animations.clear();
    }
}
