// Stand-in for Compose UI's SemanticsModifierKt: semantics and clearAndSetSemantics are carried as modifier
// elements with their property block (no accessibility tree here).
package unnamed;

import androidx.compose.ui.Modifier;

public final class SemanticsModifiers {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier.then(Modifier.Companion.element("semantics", properties));
    }

    public static Modifier clearAndSetSemantics(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return modifier.then(Modifier.Companion.element("clearAndSetSemantics", properties));
    }
}
