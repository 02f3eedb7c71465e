// Stand-in for helpers that R8 merged into one class: Compose foundation's Modifier.padding(all) (A0) and
// PaddingValues(horizontal) (E). Only the members its callers in the build call.
package unnamed;

import androidx.compose.ui.Modifier;

public final class gb1 {
    private gb1() {}

    public static Modifier A0(Modifier modifier, float all) {
        return SharedUtils.paddingAll(modifier, all);
    }

    public static ez3 E(int defaults, float horizontal) {
        return SharedUtils.paddingValues(defaults, horizontal);
    }
}
