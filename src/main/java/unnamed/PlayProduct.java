/*
 * Value holder for a product id, formatted price, offer token and ProductDetails, with equals,
 * hashCode and toString built from those fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayProduct {
    public final String productId;
    public final String formattedPrice;
    public final String offerToken;
    public final ProductDetails details;

    public PlayProduct(String productId, String formattedPrice, String offerToken, ProductDetails details) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.offerToken = offerToken;
        this.details = details;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayProduct)) return false;
        PlayProduct that = (PlayProduct) other;
        // productId and details are compared with equals, so they must be non-null on this side;
        // price and offer token may be null, and two nulls count as equal.
        return productId.equals(that.productId) && Intrinsics.areEqual(formattedPrice, that.formattedPrice) && Intrinsics.areEqual(offerToken, that.offerToken) && details.equals(that.details);
    }

    public int hashCode() {
        int h = (productId.hashCode() * 31) + (formattedPrice == null ? 0 : formattedPrice.hashCode());
        h = (h * 31) + (offerToken != null ? offerToken.hashCode() : 0);
        // Each field is folded in as h * 31 + hash, with nulls counting as 0; the details part
        // uses the hash of details.a.
        return (h * 31) + details.a.hashCode();
    }

    public String toString() {
        return "PlayProduct(productId=" + productId + ", formattedPrice=" + formattedPrice + ", offerToken=" + offerToken + ", details=" + details + ")";
    }
}
