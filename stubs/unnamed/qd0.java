// Stand-in for Compose's alignment-line modifier element (R8 name qd0): the bias it aligns by.
package unnamed;

import androidx.compose.ui.Modifier;

public final class qd0 extends Modifier.Element {
    public qd0(BiasAlignment bias, boolean horizontal) {
        super("align", bias);
    }
}
