// Stand-in for a semantics modifier element built from a properties block (SemanticsModifierKt's element).
package unnamed;

import androidx.compose.ui.Modifier;

public class SemanticsModifierElement extends Modifier.Element {
    public final Object properties;

    public SemanticsModifierElement(Object properties) {
        super("semantics", properties);
        this.properties = properties;
    }
}
