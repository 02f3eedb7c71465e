/*
 * Draws a text field's placeholder by passing the captured label to TextWidgets.text on the
 * composer given as the first argument. The second argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A text field's placeholder (kind 15): the label as a Text. */
public final class PlaceholderContent implements Function2 {
    public final String label;
    public final int kind;

    public PlaceholderContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextWidgets.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
