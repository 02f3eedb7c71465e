// Stands in for com.android.billingclient.api.ProductDetailsResponseListener: how a product details query reports.
package unnamed;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> details);
}
