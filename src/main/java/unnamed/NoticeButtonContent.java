/*
 * A Compose content lambda that draws the privacy terms label from string resources as 12 sp text
 * in the palette's accent colour; Compose calls invoke with the row scope, the composer and the
 * change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The account data notice's privacy button label (kind 0), in the theme's accent colour.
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
        String label = StringResources.stringResource(com.lanbemex.vpn.R.string.account_ui_compact_terms_privacy, c);
        // Neither kind nor rowScope is read here, so every instance draws the same label.
        TextWidgets.text(label, null, colors.accent, PainterUtils.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131066);
        return kotlin.Unit.INSTANCE;
    }
}
