// Stand-in for a semantics modifier element built from a properties block (SemanticsModifierKt's element).
package unnamed;

import androidx.compose.ui.Modifier;

public class d04 extends Modifier.Element {
    public final Object properties;

    public d04(Object properties) {
        super("semantics", properties);
        this.properties = properties;
    }
}
