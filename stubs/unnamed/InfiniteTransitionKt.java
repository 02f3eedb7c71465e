// Stand-in for Compose animation's InfiniteTransition: rememberInfiniteTransition (B) and animateFloat (n). Nothing
// runs frames on the host: an animated value stays at its initial value (d, a snapshot state).
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class InfiniteTransitionKt {
    private InfiniteTransitionKt() {}

    public static InfiniteTransition B(String label, Composer composer, int changed) {
        Object transition = composer.rememberedValue();
        if (transition == EmptyMarker.INSTANCE) {
            transition = new InfiniteTransition(label);
            composer.updateRememberedValue(transition);
        }
        return (InfiniteTransition) transition;
    }

    public static Animation n(Object transition, float initialValue, float targetValue, Object animationSpec, String label,
            Composer composer, int changed, int defaults) {
        Object animation = composer.rememberedValue();
        if (animation == EmptyMarker.INSTANCE) {
            animation = new Animation(initialValue, targetValue);
            composer.updateRememberedValue(animation);
        }
        return (Animation) animation;
    }

    /** One animated value of a transition (TransitionAnimationState): d holds the current value. */
    public static final class Animation extends TransitionAnimationState {
        public final float targetValue;

        Animation(float initialValue, float targetValue) {
            super(new SnapshotMutableStateImpl(initialValue));
            this.targetValue = targetValue;
        }
    }
}
