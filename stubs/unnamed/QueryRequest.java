// Stands in for com.android.billingclient.api.QueryProductDetailsParams: the products a details query asks about,
// taken from its builder (SpringState, whose value the caller set to the product list).
package unnamed;

import java.util.List;

public final class QueryRequest {
    public final List<ProductDetailsParams> productList;

    @SuppressWarnings("unchecked")
    public QueryRequest(SpringState builder) {
        this.productList = (List<ProductDetailsParams>) builder.value;
    }
}
