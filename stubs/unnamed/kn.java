// Stand-in for Compose material3's DropdownMenu under its R8 name (a): while expanded, a DropdownMenu node
// whose click is its dismiss request, holding the items.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class kn {
    private kn() {}

    public static void a(boolean expanded, Function0 onDismiss, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Function3 content, Composer composer, int changed, int defaults) {
        if (!expanded) return;
        LayoutNode node = composer.startContainer("DropdownMenu", modifier);
        node.onClick = onDismiss;
        content.invoke(kz4.a, composer, 6);
        composer.endContainer();
    }
}
