/*
 * Draws an icon, a small gap and a text label inside a row scope when the composer's check on the
 * changed flags passes, and otherwise calls c.V() instead. The icon is drawn by one of two calls
 * chosen by the text, both sized to 16. The same text is then drawn at size 12 whichever path ran.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class IconLabelContent implements Function3 {

    public final int iconRes;
    public final boolean enabled;
    public final String text;

    public IconLabelContent(String text, int iconRes, boolean enabled) {
        this.text = text;
        this.iconRes = iconRes;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RowScopeInstance layoutScope = (RowScopeInstance) scope;
        Composer c = (Composer) composer;
        int c2 = (Integer) changed;
        layoutScope.getClass();
        // The second argument is true unless, of bits 0 and 4, exactly bit 4 is set: changed 16
        // gives false, while 0, 1 and 17 give true.
        if (c.S(c2 & 1, (c2 & 0x11) != 16)) {
            String rawIcon = this.text;
            // Only the exact text "Apple" takes the IconKt.b path, which ignores enabled.
            boolean isApple = rawIcon.equals("Apple");
            Modifier modifier = Modifier.Companion;
            int iconRes = this.iconRes;
            if (isApple) {
                // Each branch brackets its icon between c.a0, under its own key, and c.q(false);
                // keep that pair intact when editing either branch.
                c.a0(378230763);
                var icon = ComposeUnitHelpers.A(iconRes, 0, c);
                Modifier mod = SizeKt.k(modifier, 16.0f);
                IconKt.b(icon, null, mod, 0L, c, 440, 8);
                c.q(false);
            } else {
                c.a0(378234051);
                var icon2 = ComposeUnitHelpers.A(iconRes, 0, c);
                Modifier sized = SizeKt.k(modifier, 16.0f);
                Modifier modifiedSized;
                if (this.enabled) {
                    modifiedSized = sized.d(modifier);
                } else {
                    // Drawn at reduced alpha when not enabled
                    Modifier faded = AlphaBorderHelpers.r(modifier, 0.38f);
                    modifiedSized = sized.d(faded);
                }
                IconImageKt.d(icon2, null, modifiedSized, null, null, 0.0f, c, 56, 120);
                c.q(false);
            }
            // Both icon paths rejoin here, so the 5.0 gap and the label always follow whichever
            // icon was drawn.
            RecomposeScopeHelpers.f(c, SizeKt.o(5.0f));
            TextKt.b(rawIcon, null, 0L, ComposeUnitHelpers.o(12), null, 0L, null, 0L, 0, false, 1, 0, null, null, c, 24576, 24576, 245742);
        } else {
            c.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
