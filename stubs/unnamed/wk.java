// Stand-in for Compose runtime's SnapshotStateKt (R8's name): F(value) = mutableStateOf(value).
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class wk {
    public static SnapshotMutableStateImpl F(Object value) {
        return new SnapshotMutableStateImpl(value);
    }
}
