// Stand-in for Compose animation-core's InfiniteTransitionKt under the name the speed-test screen gives it:
// rememberStateHolder is rememberInfiniteTransition, rememberLayoutState is animateFloat. No frames are drawn
// here, so the animated value stays at its initial value.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class AccountAuthUtils {
    public static Transition rememberStateHolder(String label, Composer composer, int changed) {
        return (Transition) composer.cache(false, () -> new Transition(label));
    }

    public static Animation rememberLayoutState(Transition transition, float initialValue, float targetValue, DrawUtils.AnimationSpec spec,
            String label, Composer composer, int changed, int defaults) {
        return (Animation) composer.cache(false, () -> new Animation(label, initialValue, targetValue, spec));
    }

    /** InfiniteTransition: its label. */
    public static final class Transition {
        public final String label;

        public Transition(String label) {
            this.label = label;
        }
    }

    /** An animation of the transition: its state holds the current value. */
    public static final class Animation {
        public final String label;
        public final float targetValue;
        public final DrawUtils.AnimationSpec spec;
        public final SnapshotMutableStateImpl state;

        public Animation(String label, float initialValue, float targetValue, DrawUtils.AnimationSpec spec) {
            this.label = label;
            this.targetValue = targetValue;
            this.spec = spec;
            this.state = new SnapshotMutableStateImpl(initialValue);
        }
    }
}
