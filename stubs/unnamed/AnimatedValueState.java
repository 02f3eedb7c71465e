// Stand-in for Compose animation's Transition.TransitionAnimationState: one value of a transition, with its target,
// spec, the start a seek places it at, and the animation from its initial to its target value. The animation holds
// no interpolation of its own (the stand-in runs no frames): it gives the initial value before its duration ends and
// the target value after.
package unnamed;

public final class AnimatedValueState {
    /** TargetBasedAnimation as far as UiHelpers reads it. */
    public static final class Segment {
        public final Object initialValue;
        public final Object targetValue;
        private final long duration;

        Segment(Object initialValue, Object targetValue, long duration) {
            this.initialValue = initialValue;
            this.targetValue = targetValue;
            this.duration = duration;
        }

        public long durationNanos() {
            return duration;
        }

        public Object valueAtNanos(long playTimeNanos) {
            return playTimeNanos >= duration ? targetValue : initialValue;
        }
    }

    public final ObservedState transition;
    public final ValueConverter converter;
    public final AnimationVectorValue velocity;
    public final MutableValue targetState;
    public final MutableValue specState = StateFactory.mutableStateOf(null);
    public final MutableValue startState;
    public final MutableValue resetState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final FloatState fractionState = new FloatState(-1.0f);
    public boolean pending;
    private Segment segment;

    public AnimatedValueState(ObservedState transition, Object initialValue, AnimationVectorValue velocity,
            ValueConverter converter) {
        this.transition = transition;
        this.converter = converter;
        this.velocity = velocity;
        this.targetState = StateFactory.mutableStateOf(initialValue);
        this.startState = StateFactory.mutableStateOf(initialValue);
        this.segment = new Segment(initialValue, initialValue, 0L);
    }

    public Segment animation() {
        return segment;
    }

    /** updateAnimation: a new animation from initialValue to the current target under the current spec. */
    public void restartFrom(Object initialValue, boolean isInterrupted) {
        Object spec = specState.getValue();
        long duration = spec instanceof AnimationSpecRef ? ((AnimationSpecRef) spec).durationNanos : 0L;
        segment = new Segment(initialValue, targetState.getValue(), duration);
    }
}
