/*
 * Manages subscription purchases through the billing client and exposes the outcome as a
 * GooglePlayBillingState in stateFlow. setAccountId is the entry point: it accepts only
 * UUID-shaped ids, starts the client connection once, and on later calls with a ready client
 * queries product details, which also starts a purchase query. Purchase updates from the client's
 * listener go through onPurchasesUpdated to processPurchases. That method skips pending purchases,
 * checks each remaining one against accountId and launches a ProductHandler coroutine for each
 * known product. Status and error messages come from string resources through getString.
 */
package unnamed;

import android.content.Context;

import com.lanbemex.vpn.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PremiumBillingManager {
    public final CoroutineScopeHolder scope;
    public final Context context;
    public final AccountStore listener;
    public final LinkedHashMap productDetailsMap;
    public final BillingClientImpl billingClient;
    public final MutableStateFlow stateFlow;
    /**
     * Null until setAccountId receives a parseable UUID; processPurchases skips every purchase
     * while it is null.
     */
    public String accountId;
    /**
     * Guards startConnection so that it is requested at most once for the manager's lifetime;
     * nothing here resets it.
     */
    public boolean connectionRequested;
    public final StateHolder stateHelper;
    /**
     * Fixed subscription ids: queryProductDetails asks for both, and processPurchases ignores
     * purchases that name neither.
     */
    public static final List productIds = ListFactory.listOf(new String[]{"com.lanbemex.vpn.premium.monthly", "com.lanbemex.vpn.premium.yearly"});

    public PremiumBillingManager(Context context, AccountStore listener, CoroutineScopeHolder scope) {
        this.listener = listener;
        this.scope = scope;
        // The application context outlives any Activity, so holding it does not keep a screen
        // alive.
        this.context = context.getApplicationContext();
        this.stateFlow = StateFlowFactory.create(new GooglePlayBillingState((String) null, 15));
        this.stateHelper = new StateHolder(this.stateFlow);
        this.productDetailsMap = new LinkedHashMap();
        Context applicationContext = context.getApplicationContext();
        // The client is made as BillingPurchaseManager makes it, through BillingConnector: the
        // manager's onPurchasesUpdated is the purchase listener, so the listener check below passes.
        BillingConnector builder = new BillingConnector(applicationContext, (result, purchases) -> {
            onPurchasesUpdated((BillingResult) result, (List) purchases);
            return kotlin.Unit.INSTANCE;
        });
        if (applicationContext == null) {
            Logger.error("Please provide a valid Context.");
            throw null;
        }
        if (builder.purchasesUpdated == null) {
            Logger.error("Please provide a valid listener for purchases updates.");
            throw null;
        }
        this.billingClient = (BillingClientImpl) builder.client;
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        // Code 0 is success; a null list is treated as empty, and since the second argument is
        // false an empty list keeps the current message.
        if (responseCode == 0) {
            if (purchases == null) {
                purchases = EmptyCollections.LIST;
            }
            processPurchases(purchases, false);
        } else if (responseCode != 1) {
            handlePurchaseError(billingResult);
        } else {
            this.stateFlow.compareAndSet(null, GooglePlayBillingState.copy$default((GooglePlayBillingState) this.stateFlow.getValue(), false, false, null, null, 5));
        }
    }

    public final void handlePurchaseError(BillingResult result) {
        int responseCode = result.responseCode;
        // Maps response codes to messages: -1, 12 and 2 to the network message, 3 to billing
        // unavailable, 7 to already owned, and any other code to the generic failure.
        this.stateFlow.compareAndSet(null, GooglePlayBillingState.copy$default((GooglePlayBillingState) this.stateFlow.getValue(), false, false, null, (responseCode == -1 || responseCode == 12 || responseCode == 2) ? getString(R.string.account_premium_network_failed) : responseCode != 3 ? responseCode != 7 ? getString(R.string.account_premium_purchase_failed) : getString(R.string.account_premium_already_owned) : getString(R.string.account_premium_billing_unavailable), 4));
    }

    public final void processPurchases(List list, boolean z) {
        // z decides whether an empty active set reports "not found" (true) or keeps the current
        // message (false).
        Iterable purchases = (Iterable) list;
        // purchaseState 4 marks a pending purchase
        ArrayList active = new ArrayList();
        for (Object purchase : purchases) {
            // A purchase without purchaseState counts as state 1, so it is treated as active.
            if (((PurchaseRecord) purchase).json.optInt("purchaseState", 1) != 4) {
                active.add(purchase);
            }
        }
        MutableStateFlow stateFlow = this.stateFlow;
        // The pending message is posted once if any purchase is pending, even when active ones are
        // also present; later messages in this method may replace it.
        if (!(purchases instanceof Collection) || !((Collection) purchases).isEmpty()) {
            for (PurchaseRecord purchase : (Iterable<PurchaseRecord>) purchases) {
                if (purchase.json.optInt("purchaseState", 1) != 4) {
                    continue;
                }
                stateFlow.compareAndSet(null, GooglePlayBillingState.copy$default((GooglePlayBillingState) stateFlow.getValue(), false, false, null, getString(R.string.account_premium_pending), 4));
                break;
            }
        }
        if (active.isEmpty()) {
            // Example: a single pending purchase with z true posts the pending message and then
            // the not-found message; with z false the pending message is posted again unchanged.
            stateFlow.compareAndSet(null, GooglePlayBillingState.copy$default((GooglePlayBillingState) stateFlow.getValue(), false, false, null, z ? getString(R.string.account_premium_not_found) : ((GooglePlayBillingState) stateFlow.getValue()).message, 4));
            return;
        }
        for (Object element : active) {
            PurchaseRecord purchase = (PurchaseRecord) element;
            String currentAccountId = this.accountId;
            // With no account id set, the purchase is skipped without any message.
            if (currentAccountId != null) {
                JSONObject json = purchase.json;
                String obfuscatedAccountId = json.optString("obfuscatedAccountId");
                String obfuscatedProfileId = json.optString("obfuscatedProfileId");
                PurchaseRecord ids;
                if (obfuscatedAccountId == null && obfuscatedProfileId == null) {
                    ids = null;
                } else {
                    ids = purchase;
                }
                if (Intrinsics.areEqual(ids != null ? ids.obfuscatedAccountId : null, currentAccountId)) {
                    ArrayList purchaseProductIds = new ArrayList();
                    JSONObject purchaseJson = purchase.json;
                    // A productIds array takes precedence; otherwise a single productId field is
                    // used, and with neither the list stays empty.
                    if (purchaseJson.has("productIds")) {
                        JSONArray array = purchaseJson.optJSONArray("productIds");
                        if (array != null) {
                            for (int k = 0; k < array.length(); k++) {
                                purchaseProductIds.add(array.optString(k));
                            }
                        }
                    } else if (purchaseJson.has("productId")) {
                        purchaseProductIds.add(purchaseJson.optString("productId"));
                    }
                    String productId = null;
                    // The first of the purchase's ids found in productIds wins; a purchase with no
                    // match is skipped silently.
                    for (Object candidate : purchaseProductIds) {
                        if (productIds.contains((String) candidate)) {
                            productId = (String) candidate;
                            break;
                        }
                    }
                    if (productId == null) {
                        continue;
                    }
                    // Each matching purchase launches its own coroutine, so several active
                    // purchases can start several handlers.
                    CoroutineLauncher.launch(this.scope, null, null, new ProductHandler(this, productId, purchase, null, 4), 3);
                    continue;
                }
                stateFlow.compareAndSet(null, GooglePlayBillingState.copy$default((GooglePlayBillingState) stateFlow.getValue(), false, false, null, getString(R.string.account_premium_wrong_account), 4));
            }
        }
    }

    public final void showActivated() {
        this.stateFlow.compareAndSet(null, GooglePlayBillingState.copy$default((GooglePlayBillingState) this.stateFlow.getValue(), false, false, null, getString(R.string.account_premium_activated), 4));
    }

    public final void queryPurchases(boolean includePendingMessage) {
        ResultCallback callback = new ResultCallback(this, includePendingMessage);
        BillingClientImpl client = this.billingClient;
        // a null future means the query could not be scheduled
        if (BillingClientImpl.submitWithTimeout(new RetryAction(client, callback), 30000L, new TimeoutAction(8, client, callback), client.handler(), client.executor()) == null) {
            BillingResult result = client.timeoutResult();
            client.logResult(25, 9, result);
            java.util.Iterator emptyIterator = java.util.Collections.emptyIterator();
            callback.onPurchasesResponse(result, ImmutableArrayList.EMPTY);
        }
    }

    public final void queryProductDetails() {
        Iterable ids = (Iterable) PremiumBillingManager.productIds;
        // The list is sized from ids, with 10 used when the size is not known.
        ArrayList products = new ArrayList(CollectionsHelper.collectionSizeOrDefault(ids, 10));
        for (String productId : (Iterable<String>) ids) {
            ProductBuilder productBuilder = new ProductBuilder();
            productBuilder.productId = productId;
            if (productId != null) {
                products.add(new ProductDetailsParams(productBuilder));
                continue;
            }
            Logger.error("Product id must be provided.");
            return;
        }
        SpringState params = new SpringState(13);
        // Every product is given type "subs", so the set holds one element and the same-type check
        // passes; with the two fixed non-null ids, the null-id and empty-list errors are not
        // reached.
        if (!products.isEmpty()) {
            HashSet productTypes = new HashSet();
            for (Object product : products) {
                productTypes.add("subs");
            }
            if (productTypes.size() <= 1) {
                if ((params.productList = CollectionsUtils.toImmutableList(products)) != null) {
                    QueryRequest request = new QueryRequest(params);
                    BillingCallback detailsListener = new BillingCallback(this);
                    // Product details and the purchase query are both started here; queryPurchases
                    // does not wait for the details callback.
                    this.billingClient.queryProductDetails(request, detailsListener);
                    queryPurchases(false);
                    return;
                }
                Logger.error("Product list must be set to a non empty list.");
                return;
            }
            Logger.error("All products should be of the same product type.");
            return;
        }
        Logger.error("Product list cannot be empty.");
    }

    public final void setAccountId(String accountId2) {
        if (accountId2 != null) {
            Object parsed;
            try {
                // Parsing only checks the format: "not-a-uuid" yields a FailureResult and becomes
                // null, while a valid string is stored as given, not as the UUID object.
                parsed = UUID.fromString(accountId2);
            } catch (Throwable e) {
                parsed = new FailureResult(e);
            }
            // only UUID-shaped account ids are accepted
            if (parsed instanceof FailureResult) {
                accountId2 = null;
            }
        }
        this.accountId = accountId2;
        MutableStateFlow stateFlow = this.stateFlow;
        if (accountId2 == null) {
            // Without a valid id, the state reports the store as unavailable and no connection is
            // started.
            stateFlow.compareAndSet(null, new GooglePlayBillingState(getString(R.string.account_premium_store_unavailable), 7));
            return;
        }
        BillingClientImpl client = this.billingClient;
        if (this.connectionRequested) {
            // Later calls query product details only if the client is ready or checkReady reports
            // ready; otherwise they do nothing.
            if (client.ready || client.checkReady()) {
                queryProductDetails();
            }
            return;
        }
        this.connectionRequested = true;
        // On the first valid id, a fresh state with no message is posted and the connection
        // starts, with this manager handed to the connection callback.
        stateFlow.compareAndSet(null, new GooglePlayBillingState((String) null, 14));
        client.startConnection(new ConnectionRequest(7, this));
    }

    public final String getString(int resId) {
        return this.context.getString(resId);
    }
}
