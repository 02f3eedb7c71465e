// Stand-in for Compose runtime's State
// (androidx.compose.runtime.SnapshotMutableStateImpl answers it).
package unnamed;

public interface ComposeState extends androidx.compose.runtime.State<Object> {
}
