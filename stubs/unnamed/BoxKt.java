// Stand-in for Compose foundation's BoxKt: d = rememberBoxMeasurePolicy, a = Box(modifier) with no content.
package unnamed;

import androidx.compose.ui.Modifier;

public final class BoxKt {
    public static BoxMeasurePolicy d(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        composer.emit("Box", null, modifier);
    }
}
