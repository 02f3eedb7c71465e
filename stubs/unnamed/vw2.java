// Stand-in for a click modifier element pair (primary and secondary pointer handlers, each given the event).
package unnamed;

import androidx.compose.ui.Modifier;

public class vw2 extends Modifier.Element {
    public final d52 primary;
    public final d52 secondary;

    public vw2(d52 primary, d52 secondary) {
        super("pointerHandlers", null);
        this.primary = primary;
        this.secondary = secondary;
    }
}
