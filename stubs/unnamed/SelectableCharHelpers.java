// Stand-in for helpers that R8 merged into one class: Compose foundation's Modifier.selectable (L) and
// kotlin.text's checkRadix (o) and isWhitespace (A).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class SelectableCharHelpers {
    private SelectableCharHelpers() {}

    /** Modifier.selectable(selected, enabled, role, onClick): a click handler on the node, its selected state kept. */
    public static Modifier L(Modifier modifier, boolean selected, boolean enabled, Object role, Function0 onClick, int defaults) {
        return modifier.then(Modifier.Companion.element("selected", selected))
                .then(new Modifier.Click(() -> { onClick.invoke(); return kotlin.Unit.INSTANCE; }, enabled, "selectable"));
    }

    /** checkRadix(radix): the radix when it is 2..36. */
    public static int o(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static boolean A(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
