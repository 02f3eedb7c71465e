// Stand-in for Compose UI's Modifier.layoutId: the id is carried as a modifier element.
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutIds {
    public static Modifier layoutId(Modifier modifier, Object id) {
        return modifier.then(Modifier.Companion.element("layoutId", id));
    }
}
