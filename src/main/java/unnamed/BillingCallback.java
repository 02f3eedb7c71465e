package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The billing manager's answers from the store, merged into one class; kind picks the body.
 * Kind 0 takes the store's availability answer, kind 1 the product details answer.
 */
public final class BillingCallback implements Function1, Function2 {
    public final BillingPurchaseManager manager;
    public final int kind;

    public BillingCallback(BillingPurchaseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /** Kind 0: a store that does not answer OK is flagged unavailable. */
    @Override
    public final Object invoke(Object result) {
        if (((BillingResult) result).responseCode != 0) {
            manager.storeUnavailable = true;
            manager.showStoreUnavailable();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 1: the described products become the offer; none, or a failed query, flags the store unavailable. */
    @Override
    public final Object invoke(Object result, Object details) {
        List products = new ArrayList();
        if (((BillingResult) result).responseCode == 0 && details != null) {
            for (Object detail : (List) details) {
                PlayProduct product = product((ProductDetails) detail);
                if (product != null) {
                    products.add(product);
                }
            }
        }
        manager.products = products;
        manager.storeUnavailable = products.isEmpty();
        manager.showStoreUnavailable();
        return kotlin.Unit.INSTANCE;
    }

    /** A subscription can be bought only through an offer: one without an offer token is left out. */
    private static PlayProduct product(ProductDetails details) {
        try {
            JSONObject json = new JSONObject(details.a);
            JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
            JSONObject offer = offers != null ? offers.optJSONObject(0) : null;
            if (offer == null || offer.optString("offerIdToken").isEmpty()) {
                return null;
            }
            String price = null;
            JSONArray phases = offer.optJSONObject("pricingPhases") != null
                    ? offer.optJSONObject("pricingPhases").optJSONArray("pricingPhaseList") : null;
            if (phases != null && phases.length() > 0) {
                price = phases.optJSONObject(0).optString("formattedPrice", null);
            }
            return new PlayProduct(json.getString("productId"), price, offer.getString("offerIdToken"), details);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
