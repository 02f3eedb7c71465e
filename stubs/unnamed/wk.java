// Stand-in for Compose runtime's SnapshotStateKt (R8's name): F(value) = mutableStateOf(value).
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class wk {
    public static SnapshotMutableStateImpl F(Object value) {
        return new SnapshotMutableStateImpl(value);
    }

    /** A semantics node's text as the resources render it: the stand-in nodes carry none. */
    public static Object C(SemanticsModifierNode node, android.content.res.Resources resources) {
        return null;
    }
}
