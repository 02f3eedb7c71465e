// Stand-in for Compose material3's ButtonKt (merged with ComposedModifierKt): j = Button, o = TextButton,
// D = materialize a modifier, v = Modifier.composed. A button records a Button node with its click handler and enabled state;
// its label is its content's nodes.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class kd {
    // Colour scheme key tokens and opacities the palette in DeviceLoginHelper.resolveColorScheme reads (R8 put
    // them here too): each token is a place in the scheme's colours (ColorScheme), each opacity a content alpha.
    public static final ColorRole G = new ColorRole(0);
    public static final ColorRole L = new ColorRole(4);
    public static final ColorRole o = new ColorRole(2);
    public static final ColorRole A = new ColorRole(3);
    public static final ColorRole k = new ColorRole(5);
    public static final ColorRole j = new ColorRole(8);
    public static final ColorRole z = new ColorRole(9);
    public static final ColorRole F = new ColorRole(11);
    public static final ColorRole i = new ColorRole(10);
    public static final ColorRole m = new ColorRole(12);
    public static final ColorRole y = new ColorRole(23);
    public static final ColorRole I = new ColorRole(24);
    public static final ColorRole Q = new ColorRole(25);
    public static final ColorRole s = new ColorRole(13);
    public static final ColorRole C = new ColorRole(14);
    public static final ColorRole K = new ColorRole(15);
    public static final ColorRole S = new ColorRole(17);
    public static final ColorRole w = new ColorRole(30);
    public static final ColorRole E = new ColorRole(18);
    public static final ColorRole H = new ColorRole(26);
    public static final ColorRole P = new ColorRole(27);
    public static final ColorRole q = new ColorRole(31);
    public static final ColorRole B = new ColorRole(32);
    public static final ColorRole M = new ColorRole(36);
    public static final ColorRole J = new ColorRole(40);
    public static final ColorRole R = new ColorRole(41);
    public static final ColorRole u = new ColorRole(42);
    public static final ColorRole D = new ColorRole(43);
    public static final ColorRole N = new ColorRole(44);
    public static final ColorRole O = new ColorRole(33);
    public static final float p = 0.38f;
    public static final float n = 0.38f;
    public static final float t = 0.12f;
    public static final float x = 0.12f;
    public static final float r = 0.12f;
    public static final float v = 0.38f;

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
        content.invoke(RowScopeInstance.a, composer, 6);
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
