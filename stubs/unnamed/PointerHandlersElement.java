// Stand-in for a click modifier element pair (primary and secondary pointer handlers, each given the event).
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public class PointerHandlersElement extends Modifier.Element {
    public final Function1 primary;
    public final Function1 secondary;

    public PointerHandlersElement(Function1 primary, Function1 secondary) {
        super("pointerHandlers", null);
        this.primary = primary;
        this.secondary = secondary;
    }
}
