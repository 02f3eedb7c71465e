// Stand-in for Compose foundation's Modifier.toggleable under its R8 name (G): a click that hands the flipped
// value to onValueChange.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class pf {
    private pf() {}

    public static Modifier G(Modifier modifier, boolean value, boolean enabled, ns4 role, Function1 onValueChange) {
        return modifier.then(new Modifier.Click(() -> {
            onValueChange.invoke(!value);
            return kotlin.Unit.INSTANCE;
        }, enabled, "toggleable"));
    }
}
