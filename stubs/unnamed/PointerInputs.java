// Stand-in for Compose UI's Modifier.pointerInput(key, handler): the handler is carried keyed on its key; no touches
// arrive under the stand-in.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    private PointerInputs() {}

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(Modifier.Companion.element("pointerInput", handler));
    }
}
