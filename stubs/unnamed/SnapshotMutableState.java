// Stand-in for Compose runtime's MutableState, under the name some callers give it
// (androidx.compose.runtime.SnapshotMutableStateImpl answers it).
package unnamed;

public interface SnapshotMutableState extends androidx.compose.runtime.MutableState<Object>, ho5 {
}
