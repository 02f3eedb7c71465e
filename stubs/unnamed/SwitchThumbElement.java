// Stand-in for Material 3's switch thumb modifier element: checked state source, colours and shape.
package unnamed;

import androidx.compose.ui.Modifier;

public final class SwitchThumbElement extends Modifier.Element {
    public SwitchThumbElement(boolean enabled, MutableInteractionSource interactionSource, ComponentColors colors, Shape shape) {
        super("switchThumb", enabled);
    }
}
