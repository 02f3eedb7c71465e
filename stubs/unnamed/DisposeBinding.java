// Stand-in for Compose animation's merged DisposableEffect blocks (kind 22: createTransitionAnimation's): the
// animation is added to its transition while the call stays and removed when it leaves.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

public final class DisposeBinding implements Function1<Object, Object> {
    public final int kind;
    public final ObservedState transition;
    public final AnimatedValueState animation;

    public DisposeBinding(int kind, ObservedState transition, AnimatedValueState animation) {
        this.kind = kind;
        this.transition = transition;
        this.animation = animation;
    }

    @Override
    public Object invoke(Object scope) {
        transition.addAnimation(animation);
        return (DisposableEffectResult) () -> transition.removeAnimation(animation);
    }
}
