package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** The product ids a purchase or restore is matched against, as a set. */
public final class RestoreRules {
    public static final Set RULES = CollectionsKt.toSet(BillingPurchaseManager.PREMIUM_PRODUCT_IDS);

    private RestoreRules() {
    }
}
