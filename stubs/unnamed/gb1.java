// Stand-in for helpers that R8 merged into one class: Compose foundation's Modifier.padding(all) (A0) and
// PaddingValues(horizontal) (E), padding(horizontal, vertical) (C0) and CheckboxDefaults.colors (R). Only the members its
// callers in the build call.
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

    /** Modifier.padding(horizontal, vertical) with the defaults mask (bit 1: vertical left at 0). */
    public static Modifier C0(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SharedUtils.paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    /** CheckboxDefaults.colors(checked, unchecked, checkmark): the colours are carried, not drawn. */
    public static Object R(long checked, long unchecked, long checkmark, Composer composer, int changed) {
        return new long[]{checked, unchecked, checkmark};
    }
}
