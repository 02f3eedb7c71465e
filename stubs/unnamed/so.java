// Stand-in for Compose UI's Popup(positionProvider, onDismissRequest, properties, content): a Popup node whose
// click is its dismiss request, holding its content.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class so {
    private so() {}

    public static void a(TooltipPositionProvider positionProvider, Function0 onDismissRequest, PopupProperties properties, Function2 content, Composer composer,
            int changed, int defaults) {
        LayoutNode node = composer.startContainer("Popup", Modifier.Companion);
        node.onClick = onDismissRequest;
        content.invoke(composer, 0);
        composer.endContainer();
    }
}
