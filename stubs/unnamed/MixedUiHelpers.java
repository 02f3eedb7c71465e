// Stand-in for library statics that R8 merged into one class, as PlatformUtils calls them: Compose UI's alpha modifier
// (as AlphaBorderHelpers.r) and text's TextRange packing (start in the high 32 bits, end in the low).
package unnamed;

import androidx.compose.ui.Modifier;

public final class MixedUiHelpers {
    private MixedUiHelpers() {}

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaBorderHelpers.r(modifier, alpha);
    }

    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
