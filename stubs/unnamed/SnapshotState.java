// Stand-in for Compose runtime's snapshot state built with a mutation policy (mutableStateOf(value, policy)):
// the stand-in's snapshot state, which recomposes its readers when it changes.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class SnapshotState extends SnapshotMutableStateImpl {
    public final Object policy;

    public SnapshotState(Object value, Object policy) {
        super(value);
        this.policy = policy;
    }
}
