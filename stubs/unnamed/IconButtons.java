// Stand-in for Compose material3's IconButton: an IconButton node with its click handler and enabled state, holding
// its content (the icon).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    private IconButtons() {}

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Function2 content, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.startContainer("IconButton", modifier == null ? Modifier.Companion : modifier);
        node.onClick = onClick;
        // Bit 2 of defaults leaves enabled at its default, true.
        node.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(composer, 0);
        composer.endContainer();
    }
}
