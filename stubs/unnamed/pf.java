// Stand-in for Compose foundation's ToggleableKt (R8's name): G = Modifier.toggleable(value, enabled, role,
// onValueChange); a click on the node it is set on hands onValueChange the opposite value.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class pf {
    public static Modifier G(Modifier modifier, boolean value, boolean enabled, Object role, Function1 onValueChange) {
        return modifier.then(new Modifier.Click(() -> {
            onValueChange.invoke(!value);
            return kotlin.Unit.INSTANCE;
        }, enabled, "toggleable"));
    }

    /** currentValueOf(node, local): the stand-in nodes read the local's value in the composition now composing. */
    public static Object s(LocalReader node, LocalKey local) {
        return local.getCurrent();
    }
}
