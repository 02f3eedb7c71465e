// AnimatedValue stands in for Compose's Animatable as compiled code calls animateTo (with its defaults mask and the
// caller's continuation; VpnTaskCoroutine body 9, which nothing here builds).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AnimatedValue {
    public abstract Object animateTo(float target, AnimSpec spec, Object continuation);

    public static Object animateTo(AnimatedValue value, float target, AnimSpec spec, Object initialVelocity, Continuation continuation, int defaults) {
        return value.animateTo(target, spec, continuation);
    }
}
