// Stand-in for material3's AndroidAlertDialog_androidKt (R8's name): c = AlertDialog, the same dialog AppUtils'
// renderStyledSection lays out (DialogContent), with the defaults mask's shape and colours left as given.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class fh {
    private fh() {}

    public static void c(Function0 onDismissRequest, ComposableLambdaImpl confirmButton, Modifier modifier, Function2 dismissButton, Function2 title, Function2 text,
            Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            DialogProperties properties, Composer composer, int changed, int defaults) {
        DialogContent.render(onDismissRequest, confirmButton, modifier == null ? Modifier.Companion : modifier, dismissButton,
                title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties,
                composer, changed, 0);
    }
}
