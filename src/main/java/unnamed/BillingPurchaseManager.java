/*
 * Drives premium subscription purchases through the store billing client and publishes each
 * outcome as a PremiumState in uiState, which uiStateFlow wraps for readers. setAccountId has to
 * run first: only a well-formed UUID is kept, the first such id starts the billing connection, and
 * later ones re-run queryProducts once the client is ready. queryProducts sends a timed request
 * and a product-details request for the three subscription ids, each answered through a
 * BillingCallback, then registers a StoreListener. Store purchase reports arrive at
 * onPurchasesUpdated, which passes them to processPurchases or reportBillingError.
 * processPurchases matches each purchase against accountId and either starts a ProductHandler
 * coroutine on scope or sets a message.
 */
package unnamed;

import android.content.Context;

import com.lanbemex.vpn.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class BillingPurchaseManager {

    /**
     * The three subscription product ids: queryProducts asks the store about them, and
     * processPurchases acts only on purchases that contain one of them.
     */
    public static final List PREMIUM_PRODUCT_IDS = ArraysKt.asList(new String[]{"com.lanbemex.vpn.premium.monthly",
            "com.lanbemex.vpn.premium.semiannual", "com.lanbemex.vpn.premium.yearly"});

    public final BillingConnector billingClient;
    /**
     * Wraps the AccountStore passed in, and processPurchases reads its account status to look for
     * a cached premium token.
     */
    public final SpringState accountStore;
    public final CoroutineScope scope;
    public final ResourceResolver stringResolver;
    /**
     * Every method here changes the state through updateState on this object, and uiStateFlow
     * wraps it for readers.
     */
    public final StateFlowImpl uiState;
    public final StateHolder uiStateFlow;
    public String accountId;
    /**
     * Starts empty; showStoreUnavailable offers it as the product list unless the state is already
     * premium.
     */
    public List products;
    /**
     * Set by the first valid setAccountId call so that the connection is started only once; later
     * calls re-query instead.
     */
    public boolean connectionRequested;
    public final LinkedHashMap pendingPurchases;
    /**
     * Read by showStoreUnavailable, where together with an empty products list it makes the
     * store-unavailable message appear.
     */
    public boolean storeUnavailable;

    public BillingPurchaseManager(Context context, AccountStore accountStore, CoroutineScope scope) {
        // Fails fast with a NullPointerException on a null store.
        accountStore.getClass();

        this.accountStore = new SpringState(accountStore);
        this.scope = scope;
        stringResolver = new ResourceResolver(context, 0);

        uiState = new StateFlowImpl(new PremiumState(null, 31));
        uiStateFlow = new StateHolder(uiState);
        // Binds onPurchasesUpdated as the purchase listener handed to BillingConnector below, so
        // each purchase report from the store lands in that method.
        StartQueryMethod purchasesUpdated = new StartQueryMethod(2, this, BillingPurchaseManager.class, "onPurchasesUpdated", "onPurchasesUpdated(Lunnamed/BillingResult;Ljava/util/List;)V", 0, 11);

        // The client gets the application context instead of the passed one, and requireNonNull
        // fails at once if that is missing.
        billingClient = new BillingConnector(Objects.requireNonNull(context.getApplicationContext()), purchasesUpdated);
        products = EmptyLists.EMPTY;
        pendingPurchases = new LinkedHashMap<>();
    }

    /**
     * Sends two requests to the billing client and then registers a StoreListener; setAccountId
     * calls it only when the client reports ready.
     */
    public final void queryProducts() {

        BillingCallback billingCallback = new BillingCallback(this, 0);
        BillingConnector billingConnector = this.billingClient;
        billingConnector.getClass();

        BillingClientImpl billingClientImpl = (BillingClientImpl) billingConnector.client;
        RejectedListenerAdapter rejectedListenerAdapter = new RejectedListenerAdapter(23, billingCallback);

        billingClientImpl.getClass();
        // The first request is given 30000 ms; if submitWithTimeout returns null, the client's
        // timeout result is logged and passed straight to the same adapter, so BillingCallback 0
        // still receives a result at once.
        if (BillingClientImpl.submitWithTimeout(new RetryAction(0, billingClientImpl, rejectedListenerAdapter), 30000L, new TimeoutAction(11, billingClientImpl, rejectedListenerAdapter), billingClientImpl.handler(), billingClientImpl.executor()) == null) {
            BillingResult billingResult = billingClientImpl.timeoutResult();
            billingClientImpl.logResult(25, 13, billingResult);
            rejectedListenerAdapter.onResult(billingResult);
        }

        BillingCallback billingCallback2 = new BillingCallback(this, 1);
        List productIds = BillingPurchaseManager.PREMIUM_PRODUCT_IDS;
        String productType = "subs";

        productIds.getClass();

        Iterable premiumProductIds = (Iterable) productIds;
        // Presized from the id list, which means three entries for the current ids.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(premiumProductIds, 10));
        Iterator premiumProductIdsIterator = premiumProductIds.iterator();

        while (premiumProductIdsIterator.hasNext()) {

            String id = (String) premiumProductIdsIterator.next();
            ProductBuilder productBuilder = new ProductBuilder(3);
            productBuilder.productId = id;

            // A null id aborts the whole query through ArgumentErrors.fail before any details
            // request is sent.
            if (id != null) {
                ProductDetailsParams result = new ProductDetailsParams(productBuilder);
                arrayList.add(result);
            } else {
                ArgumentErrors.fail("Product id must be provided.");
                return;
            }
        }

        // SpringState holds the unmodifiable product list that QueryRequest reads.
        SpringState springState = new SpringState(12);

        if (!arrayList.isEmpty()) {
            Set set = new HashSet();
            Iterator arrayListIterator = arrayList.iterator();

            while (true) {
                if (!arrayListIterator.hasNext()) {
                    break;
                }
                ProductDetailsParams productDetailsParams = (ProductDetailsParams) arrayListIterator.next();
                productDetailsParams.getClass();

                // Each entry adds the single type "subs", so for this list the set holds one type
                // and the same-type check below passes.
                set.add(productType);
            }

            if (set.size() > 1) {
                ArgumentErrors.fail("All products should be of the same product type.");
                return;
            } else if ((springState.value = List.copyOf(arrayList)) != null) {
                RejectedListenerAdapter rejectedListenerAdapter2 = new RejectedListenerAdapter(24, billingCallback2);
                billingClientImpl.queryProductDetails(new QueryRequest(springState), rejectedListenerAdapter2);
                // The store listener is added only after the details query was sent, and only on
                // this success path.
                StoreListener storeListener = new StoreListener(this, false);
                billingConnector.addStoreListener(storeListener);
            } else {
                ArgumentErrors.fail("Product list must be set to a non empty list.");
                return;
            }

        } else {
            ArgumentErrors.fail("Product list cannot be empty.");
            return;
        }

    }

    /**
     * Validates and stores the account id, then moves the UI state and the billing connection
     * forward; a null or malformed id resets the state instead of connecting.
     */
    public final void setAccountId(String accountId) {
        Object uuidObject;

        // Only a well-formed UUID is accepted as account id.
        if (accountId != null) {
            try {
                // UUID.fromString throws on a malformed string such as "abc"; the caught Throwable
                // becomes a FailedResult, and the id is dropped to null below.
                uuidObject = UUID.fromString(accountId);
            } catch(Throwable uuidThrowable) {
                uuidObject = new FailedResult(uuidThrowable);
            }

            if (uuidObject instanceof FailedResult) {
                accountId = null;
            }
        }

        this.accountId = accountId;

        StateFlowImpl uiStateFlow = this.uiState;

        // With no usable id the state is rebuilt with the store-unavailable message, and no
        // connection or query happens.
        if (accountId == null) {
            Integer unavailableId = R.string.account_premium_store_unavailable;
            String unavailableString = (String) this.stringResolver.invoke(unavailableId);

            PremiumState cleared = new PremiumState(unavailableString, 23);

            uiStateFlow.getClass();
            uiStateFlow.updateState(null, cleared);
        } else {
            if (this.connectionRequested) {

                BillingClientImpl clientImpl = (BillingClientImpl) this.billingClient.client;
                boolean service = true;

                // checkReady is asked only when the ready flag is not already set, and products
                // are queried only when one of the two is true.
                if (!clientImpl.ready) {
                    service = clientImpl.checkReady();
                }

                if (service) {
                    this.queryProducts();
                }
            } else {

                // The flag is raised before startConnection, so a second call during the handshake
                // takes the re-query branch instead of starting another connection.
                this.connectionRequested = true;

                PremiumState cleared = new PremiumState(null, 30);

                uiStateFlow.getClass();
                uiStateFlow.updateState(null, cleared);

                // ConnectionCallback and Reporter both receive this manager and reach
                // startConnection together inside one TaggedHolder.
                ConnectionCallback connectionCallback = new ConnectionCallback(2, this);
                Reporter reporter = new Reporter(27, this);

                BillingConnector billingConnector = this.billingClient;

                billingConnector.getClass();
                ((BillingClientImpl) billingConnector.client).startConnection(new TaggedHolder(17, connectionCallback, reporter));
            }
        }
    }

    /**
     * The store's report of a purchase made in its own flow (joined from PremiumBillingManager, the
     * other version): OK hands the purchases on, a user's cancel only ends the busy state and
     * clears the message, any other code shows its error.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            // A null purchase list counts as empty, and the false flag marks these as live
            // purchases, not a restore.
            processPurchases(purchases != null ? purchases : EmptyLists.EMPTY, false);
        } else if (responseCode != 1) {
            reportBillingError(billingResult);
        } else {
            uiState.updateState(null, PremiumState.copy((PremiumState) uiState.getValue(), false, false, null, null, false, 21));
        }
    }

    /**
     * Turns a failed billing result into a user-facing message on the current state.
     */
    public final void reportBillingError(BillingResult billingResult) {
        StateFlowImpl uiStateFlow = this.uiState;

        PremiumState premiumState = (PremiumState) uiStateFlow.getValue();

        int responseCode = billingResult.responseCode;
        ResourceResolver resourceResolver = this.stringResolver;
        String message;

        // Codes -1, 2 and 12 all give the network-failed text, 7 the already-owned text, 3 the
        // billing-unavailable text, and any other code the generic purchase-failed text; for
        // example, 12 shows the network message.
        if (responseCode != -1) {

            if (responseCode == 7) {
                Integer ownedId = R.string.account_premium_already_owned;
                message = (String) resourceResolver.invoke(ownedId);
            } else if (responseCode != 12 && responseCode != 2) {
                if (responseCode != 3) {
                    Integer failedId = R.string.account_premium_purchase_failed;
                    message = (String) resourceResolver.invoke(failedId);
                } else {
                    Integer unavailableId = R.string.account_premium_billing_unavailable;
                    message = (String) resourceResolver.invoke(unavailableId);
                }
            } else {
                Integer networkErrorId = R.string.account_premium_network_failed;
                message = (String) resourceResolver.invoke(networkErrorId);
            }
        } else {
            Integer networkErrorId = R.string.account_premium_network_failed;
            message = (String) resourceResolver.invoke(networkErrorId);
        }

        // copy rebuilds the state read at the start with the chosen message, so nothing else in it
        // is recomputed.
        PremiumState updated = PremiumState.copy(premiumState, false, false, null, message, false, 20);

        uiStateFlow.getClass();
        uiStateFlow.updateState(null, updated);
    }

    /**
     * Replaces the current message with the activated text.
     */
    public final void showActivated() {
        StateFlowImpl uiStateFlow = this.uiState;
        PremiumState value = (PremiumState) uiStateFlow.getValue();

        Integer valueId = R.string.account_premium_activated;
        String message = (String) this.stringResolver.invoke(valueId);

        PremiumState activated = PremiumState.copy(value, false, false, null, message, false, 20);

        uiStateFlow.getClass();
        uiStateFlow.updateState(null, activated);

    }

    /**
     * Recomputes the message and the offered products from the current state, keeping products out
     * of a premium state.
     */
    public final void showStoreUnavailable() {
        StateFlowImpl uiStateFlow = this.uiState;
        PremiumState value = (PremiumState) uiStateFlow.getValue();

        Integer valueId = R.string.account_premium_store_unavailable;
        String storeUnavailableString = (String) this.stringResolver.invoke(valueId);

        String premiumString;

        // In a premium state the unavailable text is never kept: a stale one is cleared to null,
        // and any other message stays.
        if (value.premium) {
            premiumString = value.message;

            if (Intrinsics.areEqual(premiumString, storeUnavailableString)) {
                premiumString = null;
            }

        } else if (this.storeUnavailable && this.products.isEmpty()) {
            // The unavailable text appears only when the store is marked unavailable and no
            // products were loaded; an unavailable store with three loaded products keeps the
            // previous message, minus any old unavailable text.
            premiumString = storeUnavailableString;
        } else {
            premiumString = value.message;

            if (Intrinsics.areEqual(premiumString, storeUnavailableString)) {
                premiumString = null;
            }

        }

        List premiumList;

        // Premium users are offered no products, and others get the loaded list, which can still
        // be empty.
        if (value.premium) {
            premiumList = EmptyLists.EMPTY;
        } else {
            premiumList = this.products;
        }

        PremiumState premiumState = PremiumState.copy(value, false, false, premiumList, premiumString, false, 19);

        uiStateFlow.getClass();
        uiStateFlow.updateState(null, premiumState);

    }

    /**
     * Handles a batch of purchase records, live or from a restore when restoring is true: it
     * records whether any record is pending, then acts on the purchased ones.
     */
    public final void processPurchases(List purchaseRecordList, boolean restoring) {

        Iterable iterable = (Iterable) purchaseRecordList;
        ArrayList arrayList = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            Object next = iterator.next();
            // Only records with the purchased flag go on to account matching below, while pending
            // ones only affect anyPending.
            if (((PurchaseRecord) next).purchased) {
                arrayList.add(next);
            }
        }

        StateFlowImpl uiStateFlow = this.uiState;
        ResourceResolver resourceResolver = this.stringResolver;
        boolean anyPending = false;

        // An empty collection is skipped outright and leaves anyPending false; otherwise the scan
        // stops at the first pending record.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator2 = iterable.iterator();

            while (true) {

                if (!iterator2.hasNext()) {
                    break;
                }

                PurchaseRecord purchaseRecord = (PurchaseRecord) iterator2.next();

                if (purchaseRecord.pending) {
                    anyPending = true;
                    break;
                }
            }
        }

        // The settings screen's premium details read whether a store purchase still waits on payment.
        uiStateFlow.updateState(null, ((PremiumState) uiStateFlow.getValue()).withStoreBillingPending(anyPending));

        String pendingMessage;

        Integer premiumPendingId;

        // A pending record sets the pending message even when other records in the batch are
        // already purchased.
        if (anyPending) {
            premiumPendingId = R.string.account_premium_pending;
            pendingMessage = (String) resourceResolver.invoke(premiumPendingId);

            PremiumState premiumState = (PremiumState) uiStateFlow.getValue();
            premiumState = PremiumState.copy(premiumState, false, false, null, pendingMessage, false, 20);

            uiStateFlow.getClass();
            uiStateFlow.updateState(null, premiumState);
        }

        // With nothing purchased, a restore reports not-found, while a live update keeps the
        // latest message, so a pending message set just above survives.
        if (arrayList.isEmpty()) {

            PremiumState currentState = (PremiumState) uiStateFlow.getValue();
            String foundMessage;

            if (restoring) {
                Integer missingPurchaseId = R.string.account_premium_not_found;
                foundMessage = (String) resourceResolver.invoke(missingPurchaseId);
            } else {
                PremiumState latestState = (PremiumState) uiStateFlow.getValue();
                foundMessage = latestState.message;
            }

            PremiumState updatedState = PremiumState.copy(currentState, false, false, null, foundMessage, false, 20);

            uiStateFlow.getClass();
            uiStateFlow.updateState(null, updatedState);
            return;
        }

        // Each purchased record is judged on its own, so a later record's message overwrites an
        // earlier one's.
        for (Object obj : arrayList) {
            PurchaseRecord purchaseRecord2 = (PurchaseRecord) obj;
            Integer notLinkedId = R.string.account_premium_not_linked;

            String uiAccountString = this.accountId;

            // Without a valid account id no purchase can be matched, so this record only clears
            // the state.
            if (uiAccountString == null) {
                PremiumState currentState = (PremiumState) uiStateFlow.getValue();
                PremiumState clearedState = PremiumState.copy(currentState, false, false, null, null, false, 28);

                uiStateFlow.updateState(null, clearedState);
            } else {
                String obfuscatedAccountId = purchaseRecord2.obfuscatedAccountId;
                Set restoreRules = RestoreRules.RULES;

                // Decide whether the purchase belongs to this account, another one, or has no account yet.
                RestoreOutcome restoreOutcome = RestoreOutcome.RESTORE;
                if (obfuscatedAccountId != null && !StringChecks.isBlank(obfuscatedAccountId)) {
                    if (!obfuscatedAccountId.equals(uiAccountString)) {
                        restoreOutcome = RestoreOutcome.OTHER_ACCOUNT;
                    } else if (!restoring) {
                        restoreOutcome = RestoreOutcome.PURCHASE;
                    }
                } else if (!restoring) {
                    restoreOutcome = RestoreOutcome.NEEDS_RESTORE;
                }

                // RESTORE and PURCHASE pass only the first premium product id found in the record
                // to a ProductHandler launched on scope, and a record with no premium id causes
                // nothing.
                if (restoreOutcome != RestoreOutcome.OTHER_ACCOUNT && restoreOutcome != RestoreOutcome.NEEDS_RESTORE) {
                    ArrayList list = purchaseRecord2.products;
                    List premiumProductIds = BillingPurchaseManager.PREMIUM_PRODUCT_IDS;

                    for (Object obj2 : list) {
                        if (premiumProductIds.contains((String) obj2)) {
                            String productId = (String) obj2;

                            if (productId != null) {
                                ProductHandler action = new ProductHandler(this, productId, purchaseRecord2, restoreOutcome, null, 12);
                                CoroutineComposeHelpers.S(this.scope, null, null, action, 3);
                            }
                            break;
                        }
                    }

                } else {
                    boolean googleLinked = false;

                    // For an unlinked live purchase the cached account is checked: a token counts
                    // as already linked only if its details type is "premium" and its providers
                    // list contains "google".
                    if (restoreOutcome == RestoreOutcome.NEEDS_RESTORE) {
                        Object accountValue = ((StateFlow) ((AccountStore) this.accountStore.value).getAccountStatus()).getValue();
                        AccountValueCached cachedAccount = (AccountValueCached) (accountValue instanceof AccountValueCached ? accountValue : null);

                        AuthToken token = null;
                        TokenDetails tokenDetails = null;
                        List tokenDetailsProviders = null;

                        if (cachedAccount != null && (token = cachedAccount.token) != null) {
                            if ((tokenDetails = token.details) != null) {
                                if (!Intrinsics.areEqual(tokenDetails.type, "premium")) {
                                    tokenDetails = null;
                                }
                                if (tokenDetails != null) {
                                    tokenDetailsProviders = tokenDetails.providers;
                                }
                            }
                        }

                        // A missing account, token or details, or a non-premium type, all end as
                        // an empty provider list, so googleLinked stays false.
                        if (tokenDetailsProviders == null) {
                            tokenDetailsProviders = EmptyLists.EMPTY;
                        }

                        if (tokenDetailsProviders.contains("google")) {
                            googleLinked = true;
                        }
                    }

                    PremiumState currentState = (PremiumState) uiStateFlow.getValue();
                    String message;

                    // When already linked no new message is set, and a leftover not-linked message
                    // is cleared.
                    if (googleLinked) {
                        PremiumState latestState = (PremiumState) uiStateFlow.getValue();
                        message = latestState.message;

                        if (Intrinsics.areEqual(message, resourceResolver.invoke(notLinkedId))) {
                            message = null;
                        }

                    } else if (restoreOutcome == RestoreOutcome.OTHER_ACCOUNT) {
                        // A purchase tied to a different account shows the wrong-account text, and
                        // an unlinked one without the google provider shows the not-linked text.
                        Integer wrongAccountId = R.string.account_premium_wrong_account;

                        message = (String) resourceResolver.invoke(wrongAccountId);
                    } else {
                        message = (String) resourceResolver.invoke(notLinkedId);
                    }

                    PremiumState updatedState = PremiumState.copy(currentState, false, false, null, message, false, 20);

                    uiStateFlow.updateState(null, updatedState);

                }
            }
        }
    }
}
