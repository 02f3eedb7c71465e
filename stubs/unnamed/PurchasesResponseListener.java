// Stands in for com.android.billingclient.api.PurchasesResponseListener: how a purchases query reports.
package unnamed;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<PurchaseRecord> purchases);
}
