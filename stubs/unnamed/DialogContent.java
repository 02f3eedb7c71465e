// Stand-in for material3's AlertDialog body (AlertDialogImpl, with its AlertDialogContent) as AppUtils calls it: a
// Dialog node (its value the onDismissRequest, as qx.d keeps it) that holds the title, the text, then a row of the
// dismiss and confirm buttons; the shape, colours and properties are carried by the caller, not drawn.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent {
    private DialogContent() {}

    public static void render(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, DialogProperties properties, Composer composer, int changed, int changed1) {
        LayoutNode node = composer.startContainer("Dialog", modifier);
        node.value = onDismissRequest;
        if (title != null) title.invoke(composer, 0);
        if (text != null) text.invoke(composer, 0);
        composer.startContainer("Row", null);
        if (dismissButton != null) dismissButton.invoke(composer, 0);
        confirmButton.invoke(composer, 0);
        composer.endContainer();
        composer.endContainer();
    }
}
