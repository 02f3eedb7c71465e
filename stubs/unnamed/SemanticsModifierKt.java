// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: b = Modifier.semantics(mergeDescendants, block),
// a = clearAndSetSemantics(block) (the property blocks are carried; no semantics tree is built).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public class SemanticsModifierKt {
    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier a(Modifier modifier, Function1 properties) {
        return modifier.then(Modifier.Companion.element("clearAndSetSemantics", properties));
    }
}
