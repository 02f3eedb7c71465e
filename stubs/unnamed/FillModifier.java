// Stand-in for Compose foundation's FillElement (fillMaxSize/fillMaxWidth/fillMaxHeight), carried as a
// modifier element with its fraction.
package unnamed;

import androidx.compose.ui.Modifier;

public final class FillModifier extends Modifier.Element {
    public final float fraction;

    public FillModifier(String name, float fraction) {
        super(name, fraction);
        this.fraction = fraction;
    }
}
