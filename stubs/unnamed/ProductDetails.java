// Stands in for com.android.billingclient.api.ProductDetails (Google Play Billing is not served):
// a product as the store describes it, kept as its JSON text a.
package unnamed;

public final class ProductDetails {
    public final String a;

    public ProductDetails(String json) {
        this.a = json;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ProductDetails && a.equals(((ProductDetails) other).a));
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + a + "'}";
    }
}
