// Stand-in for Compose UI text's AndroidFontResolveInterceptor helper (API 31): the configuration's font weight
// adjustment.
package unnamed;

import android.content.Context;

public final class FontAdjustments {
    public static final FontAdjustments instance = new FontAdjustments();

    public int weightAdjustment(Context context) {
        int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        return adjustment == android.content.res.Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
    }
}
