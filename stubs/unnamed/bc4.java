// Stands in for com.android.billingclient.api.ProductDetails (Google Play Billing is not served):
// a product as the store describes it, kept as its JSON text a.
package unnamed;

public final class bc4 {
    public final String a;

    public bc4(String json) {
        this.a = json;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof bc4 && a.equals(((bc4) other).a));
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
