package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Privacy button labels in the theme's accent colour (by kind): kind 0 the account data notice's, kind 1 the premium
 * screen's (AppHelpers.privacyPolicyButton).
 */
public final class NoticeButtonContent implements Function3 {
    public final MyWayColors colors;
    public final int kind;

    public NoticeButtonContent(MyWayColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int text = kind == 1 ? com.lanbemex.vpn.R.string.account_premium_privacy : com.lanbemex.vpn.R.string.account_ui_compact_terms_privacy;
        String label = StringResources.stringResource(text, c);
        TextWidgets.text(label, null, colors.accent, PainterUtils.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131066);
        return kotlin.Unit.INSTANCE;
    }
}
