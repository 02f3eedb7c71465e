// Stands in for com.android.billingclient.api.BillingClientImpl (Google Play Billing is not served): it connects
// at once and runs the requests it is given; there is no store behind it, so nothing is ever bought.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class BillingClientImpl {
    /** Set once the connection is up. */
    public boolean ready;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public BillingClientImpl() {
    }

    /** The ready flag, read again: the connection is not dropped here once made. */
    public boolean checkReady() {
        return ready;
    }

    /** Answers on the main thread, as the library does: the connection is up. */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(0, "")));
    }

    /** Every asked-for product is offered, described by its id alone; the store has no prices here. */
    public void queryProductDetails(List<ProductDetailsParams> products, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        try {
            for (ProductDetailsParams product : products) {
                JSONObject offer = new JSONObject().put("offerIdToken", "offer:" + product.productId)
                        .put("basePlanId", "base").put("offerTags", new JSONArray());
                details.add(new ProductDetails(new JSONObject().put("productId", product.productId)
                        .put("type", product.productType).put("title", product.productId)
                        .put("name", product.productId).put("description", "")
                        .put("subscriptionOfferDetails", new JSONArray().put(offer)).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(0, ""), details));
    }

    public void queryProductDetails(QueryRequest request, ProductDetailsResponseListener listener) {
        queryProductDetails(request.productList, listener);
    }

    /** The store's answer to a request that reports a result alone: the store is reachable here. */
    public BillingResult availability() {
        return new BillingResult(0, "");
    }

    /** Drops the connection; a later request needs startConnection again. */
    public synchronized void endConnection() {
        ready = false;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * The purchase flow (launchBillingFlow with the product's details, offer token and obfuscated account id): it
     * starts, but there is no store here to pay in, so it closes unpaid and the listener hears the flow ended with
     * nothing bought (USER_CANCELED), on the main thread as the library reports.
     */
    public BillingResult launchBillingFlow(android.app.Activity activity, ProductDetails details, String offerToken,
            String obfuscatedAccountId, kotlin.jvm.functions.Function2 purchasesUpdated) {
        Log.i("BillingClient", "purchase flow for " + offerToken + " closed unpaid: no store");
        mainHandler.post(() -> purchasesUpdated.invoke(new BillingResult(1, "no store"), null));
        return new BillingResult(0, "");
    }

    /** Nothing was ever bought through this client, so the answer is always an empty list. */
    public void queryPurchases(String productType, PurchasesResponseListener listener) {
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(0, ""),
                Collections.emptyList()));
    }

    public Handler handler() {
        return mainHandler;
    }

    public synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(1, runnable -> {
                Thread thread = new Thread(runnable, "PlayBillingLibrary");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }

    public BillingResult timeoutResult() {
        return new BillingResult(-3, "Timeout communicating with service.");
    }

    public void logResult(int reason, int operation, BillingResult result) {
        Log.w("BillingClient", "operation " + operation + " failed (" + reason + "): " + result);
    }

    /**
     * Runs the request on the executor; if it has not finished after timeoutMillis, it is cancelled and
     * onTimeout runs on the handler. Null when the executor refuses the request.
     */
    public static Future<?> submitWithTimeout(Callable<?> request, long timeoutMillis, Runnable onTimeout,
            Handler handler, ExecutorService executor) {
        Future<?> future;
        try {
            future = executor.submit(request);
        } catch (RejectedExecutionException e) {
            Log.w("BillingClient", "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                Log.w("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }
}
