// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.
package unnamed;

public class j65 {
}
