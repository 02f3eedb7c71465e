// Stand-in for androidx.compose.foundation.layout's wrapContentWidth(align) element.
package unnamed;

import androidx.compose.ui.Modifier;

public class WrapContentElement extends Modifier.Element {
    /**
     * Width-only here; the real element also takes a direction and an unbounded flag.
     */
    public WrapContentElement(Object align) {
        super("wrapContentWidth", align);
    }
}
