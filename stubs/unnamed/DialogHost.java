// Stand-in for Compose UI window's Dialog(onDismissRequest, properties, content): a Dialog node (its value the
// onDismissRequest, as DialogContent keeps it) holding the content; the properties are carried by the caller.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogHost {
    private DialogHost() {}

    public static void show(Function0 onDismissRequest, DialogOptions properties, Function2 content, Composer composer,
            int changed, int defaults) {
        LayoutNode node = composer.startContainer("Dialog", null);
        node.value = onDismissRequest;
        content.invoke(composer, 0);
        composer.endContainer();
    }
}
