package unnamed;

import java.util.List;

/**
 * Takes the store's list of the account's subscriptions for the billing manager: restoring tells
 * whether the user asked to restore (then finding none says so).
 */
public final class StoreListener implements PurchasesResponseListener {
    public final BillingPurchaseManager manager;
    public final boolean restoring;

    public StoreListener(BillingPurchaseManager manager, boolean restoring) {
        this.manager = manager;
        this.restoring = restoring;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List<PurchaseRecord> purchases) {
        if (result.responseCode == 0) {
            manager.processPurchases(purchases, restoring);
        } else {
            manager.reportBillingError(result);
        }
    }
}
