// Stand-in for Compose animation's Animatable<Float> (Animatable(initialValue)): its value is a snapshot state, so its
// readers recompose; snapTo sets it at once (an animation is the caller's own steps of snapTo). It also serves as a
// mutableFloatStateOf: the anchored state's (OffsetState's) offset and last velocity.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class FloatAnimatable implements FloatValue {
    private final SnapshotMutableStateImpl state;

    public FloatAnimatable(float initialValue) {
        this.state = new SnapshotMutableStateImpl(initialValue);
    }

    /** The current value (Animatable.value). */
    public Object currentValue() {
        return state.getValue();
    }

    /** The current value as a float (a float state's floatValue). */
    public float floatValue() {
        return ((Number) state.getValue()).floatValue();
    }

    @Override
    public float getFloat() {
        return floatValue();
    }

    public void snapTo(float value) {
        state.setValue(value);
    }
}
