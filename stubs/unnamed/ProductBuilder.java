// Stands in for com.android.billingclient.api.QueryProductDetailsParams.Product.Builder: one product id to ask about.
package unnamed;

public final class ProductBuilder {
    public String productId;
    public String productType = "subs";

    public ProductBuilder() {
    }

    /** The int is the R8-merged builder's kind; every kind builds the same product. */
    public ProductBuilder(int kind) {
    }
}
