// Stands in for com.android.billingclient.api.QueryProductDetailsParams.Product: one product id and its type.
package unnamed;

public final class ProductDetailsParams {
    public final String productId;
    public final String productType;

    public ProductDetailsParams(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
