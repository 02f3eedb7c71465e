// Stand-in for Compose runtime's MutableFloatState (mutableFloatStateOf): a snapshot state of a float, its readers
// recomposed when it changes.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class FloatState extends SnapshotMutableStateImpl {
    public FloatState(float value) {
        super(value);
    }

    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
