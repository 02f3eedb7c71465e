// Stand-in for the library statics that AppHelpers reaches under the name UiHelpers: kotlin's listOf(vararg) and
// Compose UI's stringResource (the strings of the composition's context). The app's own helpers of UiHelpers.kt
// compile to UiHelpersKt.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class UiHelpers {
    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static String stringResource(int id, Composer composer) {
        return ResourceStrings.get(id, composer);
    }
}
