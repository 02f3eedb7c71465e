// Stand-in for Compose runtime's SnapshotMutableState, a MutableState
// (androidx.compose.runtime.SnapshotMutableStateImpl answers it).
package unnamed;

public interface SnapshotMutableState extends androidx.compose.runtime.MutableState<Object>, ComposeState {
}
