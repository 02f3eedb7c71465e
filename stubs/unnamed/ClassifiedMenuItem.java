// Stand-in for Compose foundation's TextClassification menu item: one action of a classification (-1 = the
// classification itself) and its icon.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class ClassifiedMenuItem implements ContextMenuComponent {
    public final int actionIndex;
    public final TextClassification classification;
    public final Drawable icon;

    public ClassifiedMenuItem(int actionIndex, TextClassification classification, Drawable icon) {
        this.actionIndex = actionIndex;
        this.classification = classification;
        this.icon = icon;
    }
}
