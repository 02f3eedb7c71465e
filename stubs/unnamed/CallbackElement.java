// Stand-in for a Compose UI modifier element that carries a callback (ElementCallback) to its node.
package unnamed;

import androidx.compose.ui.Modifier;

public final class CallbackElement extends Modifier.Element {
    public CallbackElement(ElementCallback callback) {
        super("callback", callback);
    }
}
