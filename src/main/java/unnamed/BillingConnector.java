package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * The app's hold on the Play Billing client: the client itself, made for the application context,
 * and the function that takes the purchases the store reports on its own (onPurchasesUpdated).
 */
public final class BillingConnector {
    public final Context context;
    public final Object client;
    public final Function2 purchasesUpdated;

    public BillingConnector(Context context, Function2 purchasesUpdated) {
        this.context = context;
        this.purchasesUpdated = purchasesUpdated;
        this.client = new BillingClientImpl();
    }

    /** Asks the store for the account's subscriptions; the listener gets the answer on the main thread. */
    public final void addStoreListener(PurchasesResponseListener listener) {
        ((BillingClientImpl) client).queryPurchases("subs", listener);
    }
}
