// StateFactory stands in for Compose runtime's mutableStateOf under the name its callers give it: the Compose
// stand-in's snapshot state, which recomposes its readers when it changes.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class StateFactory {
    private StateFactory() {}

    public static MutableValue mutableStateOf(Object value) {
        return new SnapshotMutableStateImpl(value);
    }
}
