// Stands in for com.android.billingclient.api.Purchase (Google Play Billing is not served): a purchase read from
// the store's JSON. The billing stand-in never makes one; only a purchase given to the app's handlers is one.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class PurchaseRecord {
    public final JSONObject json;
    public final String signature;
    /** The JSON's purchaseState 4 is pending; any other state is purchased. */
    public final boolean purchased;
    public final boolean pending;
    public final boolean acknowledged;
    public final String obfuscatedAccountId;
    public final ArrayList<String> products = new ArrayList<>();
    /** The first product id. */
    public final String productId;

    public PurchaseRecord(String originalJson, String signature) throws JSONException {
        this.json = new JSONObject(originalJson);
        this.signature = signature;
        pending = json.optInt("purchaseState", 1) == 4;
        purchased = !pending;
        acknowledged = json.optBoolean("acknowledged", true);
        String accountId = json.optString("obfuscatedAccountId");
        obfuscatedAccountId = accountId.isEmpty() ? null : accountId;
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        productId = products.isEmpty() ? "" : products.get(0);
    }
}
