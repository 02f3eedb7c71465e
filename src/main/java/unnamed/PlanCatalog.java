package unnamed;

import com.lanbemex.vpn.R;

/**
 * The text an option row of the premium screen shows for a store product: each Premium plan (BillingPurchaseManager's
 * monthly, semiannual and yearly products) its own title and billing period; another product the plain Premium texts.
 */
public final class PlanCatalog {
    private PlanCatalog() {}

    public static PlanDescription describe(String productId) {
        switch (productId) {
            case "com.lanbemex.vpn.premium.monthly":
                return new PlanDescription(productId, R.string.account_premium_plan_monthly, R.string.account_premium_plan_monthly_detail);
            case "com.lanbemex.vpn.premium.semiannual":
                return new PlanDescription(productId, R.string.account_premium_plan_semiannual, R.string.account_premium_plan_semiannual_detail);
            case "com.lanbemex.vpn.premium.yearly":
                return new PlanDescription(productId, R.string.account_premium_plan_yearly, R.string.account_premium_plan_yearly_detail);
            default:
                return new PlanDescription(productId, R.string.account_premium_title, R.string.account_premium_detail);
        }
    }
}
