// Stand-in for WorkManager's Operation.State, which OperationFailure extends, and the statics R8 merged into it:
// material3's HorizontalDivider under an R8 name (a(modifier, ...)), a Divider node.
package unnamed;

import androidx.compose.ui.Modifier;

public class WorkOperationState {
    public static void a(Modifier modifier, boolean vertical, Composer composer, int changed, int defaults) {
        composer.emit("Divider", null, modifier);
    }
}
