// Stand-in for androidx.compose.runtime.State (InfiniteTransition.TransitionAnimationState): d holds the value.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public class no2 {
    public final SnapshotMutableStateImpl d;

    public no2(SnapshotMutableStateImpl d) {
        this.d = d;
    }
}
