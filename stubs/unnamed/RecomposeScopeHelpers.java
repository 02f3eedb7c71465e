// Stand-in for Compose runtime's RecomposeScopeImplKt.updateChangedFlags (F) merged with foundation's
// SpacerKt (f = Spacer).
package unnamed;

import androidx.compose.ui.Modifier;

public final class RecomposeScopeHelpers {
    /** The changed flags handed to a restarted call: kept as they are (nothing is skipped here). */
    public static int F(int flags) {
        return flags;
    }

    public static void f(Composer composer, Modifier modifier) {
        composer.emit("Spacer", null, modifier);
    }

    /** IntOffset.round of a packed offset: the same packing. */
    public static long x(long offset) {
        return offset;
    }
}
