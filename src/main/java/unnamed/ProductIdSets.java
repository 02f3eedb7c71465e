package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The premium subscription product ids as a set (the billing manager's list). */
public final class ProductIdSets {
    public static final Set PREMIUM = new LinkedHashSet(BillingPurchaseManager.PREMIUM_PRODUCT_IDS);

    private ProductIdSets() {}
}
