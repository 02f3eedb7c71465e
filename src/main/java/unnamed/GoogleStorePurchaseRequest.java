/*
 * An immutable purchase request holding a provider, product id and purchase token, with equality
 * over all three. The four-argument constructor checks a presence mask against the serializer's
 * descriptor: each of the low three bits stands for one field, and a missing bit makes
 * throwMissingFieldException report the absent fields. The two-argument constructor fixes the
 * provider to google.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class GoogleStorePurchaseRequest {
    public final String provider;
    public final String productId;
    public final String purchaseToken;
    public static final CompanionObject Companion = new CompanionObject();

    public GoogleStorePurchaseRequest(int n, String string, String string2, String string3) {
        // Example: n = 5 (binary 101) lacks bit 1, so productId is reported missing; n = 7 or n =
        // 15 passes.
        if (7 != (n & 7)) {
            PluginExceptionsKt.throwMissingFieldException(n, 7, GoogleStorePurchaseRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.provider = string;
        this.productId = string2;
        this.purchaseToken = string3;
    }

    public GoogleStorePurchaseRequest(String string, String purchaseToken) {
        // A null product id or token throws NullPointerException here, before any field is set.
        string.getClass();
        purchaseToken.getClass();
        this.provider = "google";
        this.productId = string;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof GoogleStorePurchaseRequest)) {
            return false;
        }
        GoogleStorePurchaseRequest other = (GoogleStorePurchaseRequest)object;
        if (!Intrinsics.areEqual(this.provider, other.provider)) return false;
        if (!Intrinsics.areEqual(this.productId, other.productId)) return false;
        if (!Intrinsics.areEqual(this.purchaseToken, other.purchaseToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in the same three fields that equals compares, so equal requests hash alike.
        return HashUtils.combine(this.provider.hashCode() * 31, 31, this.productId) + this.purchaseToken.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.provider;
        String string2 = this.productId;
        return StringBuilderUtils.finish(StringBuilderUtils.start("GoogleStorePurchaseRequest(provider=", string, ", productId=", string2, ", purchaseToken="), this.purchaseToken, ")");
    }
}
