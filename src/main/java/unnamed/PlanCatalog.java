package unnamed;

import com.lanbemex.vpn.R;

/**
 * The text an option row of the premium screen shows for a store product. Every product sold here is a Premium plan
 * and the app's resources hold one title and one description for it, so each product gets those.
 */
public final class PlanCatalog {
    private PlanCatalog() {}

    public static PlanDescription describe(String productId) {
        return new PlanDescription(productId, R.string.account_premium_title, R.string.account_premium_detail);
    }
}
