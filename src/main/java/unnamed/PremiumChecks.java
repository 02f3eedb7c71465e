package unnamed;

import com.lanbemex.vpn.R;

import java.util.List;

/**
 * The settings screen's premium checks on the account's plan and its providers (the list the
 * account calls entitlements: who bills the plan, "google", "apple", "operator", "platega"...).
 */
public final class PremiumChecks {
    private PremiumChecks() {}

    /** The plan is billed by Google Play alone, so its store subscription outlives a sign-out. */
    public static boolean isPremium(List entitlements) {
        return entitlements != null && entitlements.size() == 1 && "google".equals(entitlements.get(0));
    }

    /** The label of a provider in the premium details; a provider not known here is shown as unknown. */
    public static int entitlementLabel(String provider) {
        switch (provider) {
            case "google":
                return R.string.account_premium_details_google;
            case "operator":
                return R.string.account_premium_details_operator;
            case "platega":
                return R.string.account_premium_details_website;
            case "apple":
                return R.string.account_premium_details_apple;
            default:
                return R.string.account_premium_details_unknown;
        }
    }

    /**
     * The premium details offer managing the plan in Google Play: a premium plan billed by Google
     * Play, with the store's purchases available, or a store purchase still pending.
     */
    public static boolean isEligible(String planId, List entitlements, boolean purchasesAvailable, boolean storeBillingPending) {
        return storeBillingPending || "premium".equals(planId) && isPremium(entitlements) && purchasesAvailable;
    }

    /**
     * Whether the premium screen may start a purchase of productId: the store listed it and the account is not premium
     * already.
     */
    public static boolean isPurchasable(PremiumState state, String productId) {
        if (state.premium) {
            return false;
        }
        for (Object product : state.products) {
            if (productId.equals(((PlayProduct) product).productId)) {
                return true;
            }
        }
        return false;
    }
}
