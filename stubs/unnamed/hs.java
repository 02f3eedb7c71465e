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
}
