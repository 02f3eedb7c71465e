// Stand-in for Compose material3's ButtonKt (merged with ComposedModifierKt): j = Button, o = TextButton,
// D = materialize a modifier, v = Modifier.composed. A button records a Button node with its click handler and enabled state;
// its label is its content's nodes.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class kd {
    public static void j(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        // The enabled parameter has a default (true) that the defaults mask selects.
        button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void o(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        button("TextButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    private static void button(String kind, Function0<?> onClick, Modifier modifier, boolean enabled, Function3 content,
            Composer composer) {
        LayoutNode node = composer.startContainer(kind, modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        content.invoke(kz4.a, composer, 6);
        composer.endContainer();
    }

    /** Composed modifiers need no materializing here. */
    public static Modifier D(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Modifier.composed(factory): the factory makes the modifier where it is materialized; here it is applied at once. */
    public static Modifier v(Modifier modifier, Function3 factory) {
        return (Modifier) factory.invoke(modifier, Composer.getCurrent(), 0);
    }
}
