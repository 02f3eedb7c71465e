package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;
import kotlin.Unit;

/**
 * Composable content chosen by kind: 0 and 1 show the premium-privacy text, 2 shows the autotest
 * title and subtitle, 3 shows the history section, and any other value shows the protocols title
 * and subtitle. Every branch returns ca6.a.
 */
public final class ScreenContentLambda implements s52 {
    
    public final int kind;
    
    public final MyWayColors colors;

    public ScreenContentLambda(MyWayColors colors, int kind) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = ca6.a;
        switch (this.kind) {
            case 0: {
                kz4 scope = (kz4) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                // Draws only when S allows it, otherwise V skips the group. For changed = 16 the
                // second argument is false.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String text = un6.Z(R.string.account_premium_privacy, composer);
                    r16 style = qc.e;
                    w06.b(text, null, this.colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                } else {
                    composer.V();
                }
                break;
            }
            case 1: {
                kz4 scope = (kz4) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String text = un6.Z(R.string.account_premium_privacy, composer);
                    // Unlike kind 0, this branch passes an explicit size from hu8.o(12) and no
                    // style, with a different trailing mask.
                    long fontSize = hu8.o(12);
                    w06.b(text, null, this.colors.accent, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.V();
                }
                break;
            }
            case 2: {
                uv0 scope = (uv0) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Each row carries a string tag ("title", "subtitle"). Renaming one changes
                    // the tag it is given.
                    r00.a(un6.Z(R.string.autotest_title, composer), "title", qc.a, this.colors.inkStrong, null, false, composer, 48, 48);
                    r00.a(un6.Z(R.string.autotest_subtitle, composer), "subtitle", o00.c, this.colors.inkTertiary, null, false, composer, 432, 48);
                } else {
                    composer.V();
                }
                break;
            }
            case 3: {
                qz2 scope = (qz2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    r00.a(un6.Z(R.string.autotest_history_section, composer), "history-section", o00.d, this.colors.inkTertiary, null, false, composer, 432, 48);
                } else {
                    composer.V();
                }
                break;
            }
            // Every kind other than 0 to 3 lands here.
            default: {
                uv0 scope = (uv0) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String title = un6.Z(R.string.protocols_title, composer);
                    r16 titleStyle = qc.a;
                    long titleColor = this.colors.inkStrong;
                    Modifier.Companion modifier = Modifier.Companion;
                    // Each text in this branch chains two tags onto its modifier: a "protocols."
                    // tag through hu8.L, then a short one through zf2.d.
                    w06.b(title, zf2.d(hu8.L(modifier, "protocols.title"), "title"), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
                    String subtitle = un6.Z(R.string.protocols_subtitle, composer);
                    // Starts from wd4.a with wd4.c overridden, and leaves the other fields at
                    // their passed defaults.
                    r16 subtitleStyle = r16.a(wd4.a, 0L, 0L, null, null, 0L, null, wd4.c, null, null, 16646143);
                    long subtitleColor = this.colors.inkTertiary;
                    w06.b(subtitle, zf2.d(hu8.L(rh5.d(modifier, 1.0F), "protocols.subtitle"), "subtitle"), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064);
                } else {
                    composer.V();
                }
                break;
            }
        }
        return unit;
    }
}
