/*
 * Reads the elevation overlay settings from a context's theme once, at construction, and keeps the
 * enabled flag, overlay color and surface color in final fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.lanbemex.vpn.R;

/**
 * Elevation overlay settings read from the theme: whether the overlay is
 * enabled, its color and the surface color.
 */
public final class ElevationOverlayConfig {
    public final int surfaceColor;
    public final int overlayColor;
    public final boolean overlayEnabled;

    static {
        Math.round(5.1000000000000005);
    }

    public ElevationOverlayConfig(Context ctx) {
        // A missing attribute (null result), a non-boolean type or a zero data word all leave
        // overlayEnabled false; only a resolved boolean with nonzero data turns it on.
        TypedValue themeAttr = UiHelpers.resolveThemeValue(R.attr.elevationOverlayEnabled, ctx.getTheme());
        // type 18 is a boolean attribute
        boolean flag = themeAttr != null && themeAttr.type == 18 && themeAttr.data != 0;
        int overlay = ThemeColors.getColor(ctx, R.attr.elevationOverlayColor);
        int ignored = ThemeColors.getColor(ctx, R.attr.elevationOverlayAccentColor);
        int surface = ThemeColors.getColor(ctx, R.attr.colorSurface);
        Resources res = ctx.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        float density = metrics.density;
        overlayEnabled = flag;
        overlayColor = overlay;
        surfaceColor = surface;
    }
}
