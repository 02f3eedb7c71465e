// Stand-in for Compose animation-core's AnimateAsStateKt (R8's name): b = animateFloatAsState. No frames are
// drawn here, so the state jumps to the target value.
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class is {
    public static ComposeState b(float targetValue, Object animationSpec, String label, Composer composer, int changed, int defaults) {
        SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) composer.cache(false, () -> new SnapshotMutableStateImpl(targetValue));
        if (!Float.valueOf(targetValue).equals(state.getValue())) state.setValue(targetValue);
        return state;
    }
}
