// Stand-in for Compose animation's Animatable(Float): its value is a snapshot state; snapTo sets it (nothing is
// animated on the host, a target is reached at once).
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class hs {
    public final SnapshotMutableStateImpl state;

    public hs(float initialValue) {
        this.state = new SnapshotMutableStateImpl(initialValue);
    }

    public float a() {
        return ((Number) state.getValue()).floatValue();
    }

    public void b(float value) {
        state.setValue(value);
    }

    /** animateTo(target) with the caller's continuation: the target is reached at once. */
    public Object e(Object continuation, float target) {
        b(target);
        return kotlin.Unit.INSTANCE;
    }

    /** animateTo$default(animatable, target, spec, initialVelocity, continuation, mask): as e. */
    public static Object c(hs animatable, float target, Object spec, Object initialVelocity, Object continuation, int mask) {
        return animatable.e(continuation, target);
    }
}
