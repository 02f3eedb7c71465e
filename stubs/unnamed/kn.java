// Stand-in for Compose material3's DropdownMenu (R8's name): while expanded, a DropdownMenu node holds its
// items (the content runs in a column scope); onDismissRequest is kept on the node.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class kn {
    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Function3 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1);
        if (expanded) {
            LayoutNode node = composer.startContainer("DropdownMenu", modifier);
            node.value = onDismissRequest;
            content.invoke(RowScopeInstance.a, composer, 0);
            composer.endContainer();
        }
        composer.endReplaceGroup();
    }
}
