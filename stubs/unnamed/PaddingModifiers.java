// Stand-in for Compose foundation's padding modifiers under the name the server list gives them (as SharedUtils').
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingModifiers {
    private PaddingModifiers() {}

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return SharedUtils.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return SharedUtils.paddingEdges(modifier, start, top, end, bottom, 0);
    }
}
