// Stand-in for R8-merged statics the merged screens name: kotlin's Intrinsics.areEqual, Compose UI's Modifier.clip
// (carried as an element) and the other version's labelled-value row, which nothing here builds (it throws).
package unnamed;

import androidx.compose.ui.Modifier;

public final class CollectionChecks {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static Modifier clipToShape(Modifier modifier, Object shape) {
        return modifier.then(Modifier.Companion.element("clip", shape));
    }

    public static void labeledValue(String label, String value, Consumer onChange, Supplier onClick, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's labelled value row");
    }
}
