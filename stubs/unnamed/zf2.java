// Stand-in for Compose UI's Modifier.layoutId(id) under its R8 name (d): the id is carried.
package unnamed;

import androidx.compose.ui.Modifier;

public final class zf2 {
    private zf2() {}

    public static Modifier d(Modifier modifier, Object layoutId) {
        return modifier.then(Modifier.Companion.element("layoutId", layoutId));
    }
}
