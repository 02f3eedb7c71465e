// Stand-in for Compose UI's Modifier.layoutId(id) (d): the id is carried.
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutIdKt {
    private LayoutIdKt() {}

    public static Modifier d(Modifier modifier, Object layoutId) {
        return modifier.then(Modifier.Companion.element("layoutId", layoutId));
    }
}
