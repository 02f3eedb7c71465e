package unnamed;

import android.content.Context;

import com.lanbemex.vpn.R;

import kotlin.jvm.functions.Function3;

/**
 * The premium screen's account card (kind 2): what the free plan allows, the free quota in the storage unit (GB,
 * 1024^3 bytes), or the unknown-limits line when there is no quota.
 */
public final class QuotaComparisonContent implements Function3 {
    public final Long quotaBytes;
    public final MyWayColors colors;
    public final String storageUnit;
    public final int kind;

    public QuotaComparisonContent(Long quotaBytes, MyWayColors colors, String storageUnit, int kind) {
        this.quotaBytes = quotaBytes;
        this.colors = colors;
        this.storageUnit = storageUnit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        if (kind != 2) {
            throw new UnsupportedOperationException("QuotaComparisonContent kind " + kind + " is not built here");
        }
        Composer composer = (Composer) composerArg;
        String text;
        if (quotaBytes != null) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            double units = quotaBytes / (1024.0 * 1024.0 * 1024.0);
            String amount = units == Math.rint(units) ? String.valueOf((long) units) : String.format(java.util.Locale.ROOT, "%.1f", units);
            text = context.getString(R.string.account_premium_comparison, amount + " " + storageUnit);
        } else {
            text = StringResources.stringResource(R.string.account_premium_comparison_unknown, composer);
        }
        TextWidgets.text(text, SharedUtils.paddingAll(androidx.compose.ui.Modifier.Companion, 16.0f), colors.inkSecondary, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, TypographyDefaults.bodyStyle, composer, 0, 0, 131066);
        return kotlin.Unit.INSTANCE;
    }
}
