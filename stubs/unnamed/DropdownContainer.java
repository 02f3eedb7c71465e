// Stand-in for Compose material3's DropdownMenu as SubscriptionMenuKt calls it (shown, with its items as
// content): a DropdownMenu node holding the items, onDismissRequest kept on it (as kn).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DropdownContainer {
    public static void show(Function0 onDismissRequest, Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.startContainer("DropdownMenu", modifier == null ? Modifier.Companion : modifier);
        node.value = onDismissRequest;
        content.invoke(RowScopeInstance.a, composer, 0);
        composer.endContainer();
    }
}
