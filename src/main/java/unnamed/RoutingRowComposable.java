/*
 * Composable row content made of three parts. First an icon from iconRes in the icon tint, size
 * 22. Then a label from labelRes in the button text style, with padding 12 from paddingEachOrZero.
 * Last a chevron-right icon in the chevron tint, size 18.
 */
package unnamed;

import com.lanbemex.vpn.R;

public final class RoutingRowComposable implements ComposableFunction {
    public final int labelRes;
    public final MyWayColors colors;
    public final int iconRes;

    /**
     * Watch the argument order: icon resource first, then colors, then label resource.
     */
    public RoutingRowComposable(int i, MyWayColors appColors, int i2) {
        this.iconRes = i;
        this.colors = appColors;
        this.labelRes = i2;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        LayoutScope layoutScope = (LayoutScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        layoutScope.getClass();
        // When bits 2 and 4 are both clear, the scope's change state is unknown. The composer is
        // asked whether layoutScope changed, setting 4 if it did and 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(layoutScope) ? 4 : 2;
        }
        // A skip is possible only when changed & 19 equals 18. Example: 18 gives false; 20, with
        // the scope-changed flag 4 set, gives true and forces the body to run.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ImagePainter painter = PainterUtils.painterResource(this.iconRes, 0, composer);
            MyWayColors appColors = this.colors;
            long iconTint = appColors.iconTint;
            ColorPalette colorPalette = ColorPalette.DEFAULT;
            IconComposables.icon(painter, null, DimensionTokens.size(colorPalette, 22.0f), iconTint, composer, 440, 0);
            TextComposables.text(CommonUtils.stringResource(this.labelRes, composer), LayoutScope.applyScope(layoutScope, SharedUtils.paddingEachOrZero(colorPalette, 12.0f, 0.0f, 0.0f, 0.0f, 14)), 0L, 0L, null, 0L, new TextAlign(5), 0L, 0, false, 0, 0, null, TypographyDefaults.buttonStyle, composer, 0, 0, 130044);
            IconComposables.icon(PainterUtils.painterResource(R.drawable.ic_control_chevron_right, 0, composer), null, DimensionTokens.size(colorPalette, 18.0f), appColors.chevronTint, composer, 440, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
