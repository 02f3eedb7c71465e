// Stand-in for Material 3's switch thumb modifier element (R8 name wn2): checked state source, colours and shape.
package unnamed;

import androidx.compose.ui.Modifier;

public final class wn2 extends Modifier.Element {
    public wn2(boolean enabled, MutableInteractionSource interactionSource, vy5 colors, vc5 shape) {
        super("switchThumb", enabled);
    }
}
