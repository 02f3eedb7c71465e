// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: b = semantics(mergeDescendants, block),
// a = clearAndSetSemantics(block).
package unnamed;

import androidx.compose.ui.Modifier;

public class j65 {
    public static Modifier b(Modifier modifier, boolean mergeDescendants, d52 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier a(Modifier modifier, d52 properties) {
        return modifier.then(Modifier.Companion.element("clearAndSetSemantics", properties));
    }
}
