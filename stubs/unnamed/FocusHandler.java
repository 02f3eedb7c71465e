// Stand-in for Compose UI's focus target modifier element: carries its FocusTarget.
package unnamed;

import androidx.compose.ui.Modifier;

public final class FocusHandler extends Modifier.Element {
    public FocusHandler(FocusTarget target) {
        super("focusTarget", target);
    }
}
