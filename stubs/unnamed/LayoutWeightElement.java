// Stand-in for Compose foundation's LayoutWeightElement: weight(w, fill), carried as a modifier element.
package unnamed;

import androidx.compose.ui.Modifier;

public class LayoutWeightElement extends Modifier.Element {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight);
        this.weight = weight;
        this.fill = fill;
    }
}
