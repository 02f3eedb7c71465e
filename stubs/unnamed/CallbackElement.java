// Stand-in for a Compose UI modifier element that carries a callback to its node (an ElementCallback, or the
// one-argument callback Modifier.withNodeCallback passes).
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class CallbackElement extends Modifier.Element {
    public CallbackElement(ElementCallback callback) {
        super("callback", callback);
    }

    public CallbackElement(Function1 callback) {
        super("callback", callback);
    }
}
