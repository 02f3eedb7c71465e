// Stand-in for androidx.compose.runtime.State (InfiniteTransition.TransitionAnimationState): d holds the value.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public class TransitionAnimationState {
    public final SnapshotMutableStateImpl d;

    public TransitionAnimationState(SnapshotMutableStateImpl d) {
        this.d = d;
    }
}
