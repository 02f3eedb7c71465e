// Stand-in for Compose UI's shadow and foundation's symmetric padding under the name SubscriptionMenuKt gives
// them: carried on the modifier, not drawn or laid out.
package unnamed;

import androidx.compose.ui.Modifier;

public final class DrawModifiers {
    public static Modifier shadow(Modifier modifier, float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        return modifier.then(Modifier.Companion.element("shadow", elevation));
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return UtilityFunctions.paddingSymmetric(modifier, horizontal, vertical, 0);
    }
}
