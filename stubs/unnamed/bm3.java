// Stand-in for Compose runtime's MutableState, under the name some callers give it
// (androidx.compose.runtime.SnapshotMutableStateImpl answers it).
package unnamed;

public interface bm3 extends androidx.compose.runtime.MutableState<Object>, ho5 {
}
