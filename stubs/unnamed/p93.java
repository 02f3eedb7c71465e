// Stand-in for material3's HorizontalDivider under an R8 name (a(modifier, ...)): a Divider node.
package unnamed;

import androidx.compose.ui.Modifier;

public class p93 {
    public static void a(Modifier modifier, boolean vertical, Composer composer, int changed, int defaults) {
        composer.emit("Divider", null, modifier);
    }
}
