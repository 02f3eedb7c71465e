// Stands in for com.android.billingclient.api.BillingClientStateListener: how a connection attempt reports.
package unnamed;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
