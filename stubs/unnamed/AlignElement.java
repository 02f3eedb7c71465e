// Stand-in for Compose foundation's HorizontalAlignElement (Modifier.align in a Column): the alignment, carried as
// a modifier element.
package unnamed;

import androidx.compose.ui.Modifier;

public final class AlignElement extends Modifier.Element {
    public final HorizontalAlignment alignment;

    public AlignElement(HorizontalAlignment alignment) {
        super("align", alignment.bias);
        this.alignment = alignment;
    }
}
