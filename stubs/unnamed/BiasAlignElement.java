// Stand-in for Compose's alignment-line modifier element: the bias it aligns by.
package unnamed;

import androidx.compose.ui.Modifier;

public final class BiasAlignElement extends Modifier.Element {
    public BiasAlignElement(BiasAlignment bias, boolean horizontal) {
        super("align", bias);
    }
}
