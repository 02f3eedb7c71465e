package unnamed;

import com.lanbemex.vpn.R;

/**
 * The text an option row of the premium screen shows for a store product: each Premium plan (BillingPurchaseManager's
 * PREMIUM_PRODUCT_IDS: monthly, semiannual, yearly) its own title and billing period; another product the plain
 * Premium texts.
 */
public final class PlanCatalog {
    private PlanCatalog() {}

    private static final int[][] TEXTS = {
            {R.string.account_premium_plan_monthly, R.string.account_premium_plan_monthly_detail},
            {R.string.account_premium_plan_semiannual, R.string.account_premium_plan_semiannual_detail},
            {R.string.account_premium_plan_yearly, R.string.account_premium_plan_yearly_detail}};

    public static PlanDescription describe(String productId) {
        int index = BillingPurchaseManager.PREMIUM_PRODUCT_IDS.indexOf(productId);
        if (index < 0) {
            return new PlanDescription(productId, R.string.account_premium_title, R.string.account_premium_detail);
        }
        return new PlanDescription(productId, TEXTS[index][0], TEXTS[index][1]);
    }
}
