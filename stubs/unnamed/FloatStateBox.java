// Stand-in for Compose runtime's mutableFloatStateOf state under the name UiHelpers gives it.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class FloatStateBox extends SnapshotMutableStateImpl {
    public FloatStateBox(float value) {
        super(value);
    }

    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
