// Stand-in for Compose animation's Animatable<Float> (Animatable(initialValue)): its value is a snapshot state, so its
// readers recompose; snapTo sets it at once (an animation is the caller's own steps of snapTo).
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class FloatAnimatable {
    private final SnapshotMutableStateImpl state;

    public FloatAnimatable(float initialValue) {
        this.state = new SnapshotMutableStateImpl(initialValue);
    }

    /** The current value (Animatable.value). */
    public Object currentValue() {
        return state.getValue();
    }

    public void snapTo(float value) {
        state.setValue(value);
    }
}
