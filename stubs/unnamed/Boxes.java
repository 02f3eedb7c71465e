// Stand-in for Compose foundation's BoxKt.maybeCachedBoxMeasurePolicy under the descriptive callers' name; measurePolicy
// is the same under the name PlatformUtils gives it, and box is Box(modifier) with no content (as BoxKt.a).
package unnamed;

import androidx.compose.ui.Modifier;

public final class Boxes {
    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.a(modifier, composer, changed);
    }
}
