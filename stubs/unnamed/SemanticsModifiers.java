// Stand-in for Compose UI's SemanticsModifierKt: semantics and clearAndSetSemantics are carried as modifier
// elements with their property block (no accessibility tree here).
package unnamed;

import androidx.compose.ui.Modifier;

public final class SemanticsModifiers {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Consumer properties) {
        return modifier.then(Modifier.Companion.element("semantics", properties));
    }

    public static Modifier clearAndSetSemantics(Modifier modifier, Consumer properties) {
        return modifier.then(Modifier.Companion.element("clearAndSetSemantics", properties));
    }

    /** semantics with a property block typed as the Kotlin function it is. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier.then(Modifier.Companion.element("semantics", properties));
    }
}
