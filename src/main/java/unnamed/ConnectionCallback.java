package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Billing connection answers, merged into one class; kind picks the body. Kind 2: once the store
 * is connected the billing manager queries its products; a failed setup flags the store
 * unavailable and shows why.
 */
public final class ConnectionCallback implements Function1 {
    public final int kind;
    public final BillingPurchaseManager manager;

    public ConnectionCallback(int kind, BillingPurchaseManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object result) {
        BillingResult billingResult = (BillingResult) result;
        if (billingResult.responseCode == 0) {
            manager.queryProducts();
        } else {
            manager.storeUnavailable = true;
            manager.reportBillingError(billingResult);
        }
        return kotlin.Unit.INSTANCE;
    }
}
