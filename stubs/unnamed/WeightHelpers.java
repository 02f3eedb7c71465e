// Stand-in for library statics R8 merged under this name, as the typography calls them: listOf(weights)
// (built and not kept) and the FontWeight companion's weights for display text (Black) and labels (Medium).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class WeightHelpers {
    private WeightHelpers() {}

    public static List collect(Object... items) {
        return Arrays.asList(items);
    }

    public static TextWeight displayWeight() {
        return TextWeight.black;
    }

    public static TextWeight labelWeight() {
        return TextWeight.labelWeight;
    }
}
