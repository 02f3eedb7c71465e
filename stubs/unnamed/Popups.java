// Stand-in for Compose UI's Popup(alignment, offset, onDismissRequest, properties, content): a Popup node holding
// the content, onDismissRequest kept on it; placement and properties are not applied.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Popups {
    public static void popup(AlignmentBias alignment, long offset, Function0 onDismissRequest, Object properties, Function2 content,
            Composer composer, int changed) {
        LayoutNode node = composer.startContainer("Popup", Modifier.Companion);
        node.value = onDismissRequest;
        content.invoke(composer, 0);
        composer.endContainer();
    }
}
