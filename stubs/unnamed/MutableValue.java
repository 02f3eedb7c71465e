// Stand-in for Compose runtime's MutableState, under the name some callers give it
// (androidx.compose.runtime.SnapshotMutableStateImpl answers it). It is also a State (ValueHolder3) and a
// RegionState, as the callers that keep what PlatformUtils.rememberLifecycleState gives name it.
package unnamed;

public interface MutableValue extends androidx.compose.runtime.MutableState<Object>, ValueHolder3, RegionState {
}
