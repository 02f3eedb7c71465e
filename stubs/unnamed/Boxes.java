// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the descriptive callers' name.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Boxes {
    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** The same policy under the name SpeedTestScreenKt calls it by. */
    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content (as td0.a). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        td0.a(modifier, composer, changed);
    }
}
