// Stand-in for androidx.compose.foundation.layout's wrapContentWidth(align) element.
package unnamed;

import androidx.compose.ui.Modifier;

public class oi2 extends Modifier.Element {
    public oi2(Object align) {
        super("wrapContentWidth", align);
    }
}
