package unnamed;

import kotlinx.serialization.KSerializer;

/** GoogleStorePurchaseRequest's companion object: serializer() is its generated serializer. */
public final class CompanionObject {
    @SuppressWarnings("unchecked")
    public final KSerializer<GoogleStorePurchaseRequest> serializer() {
        return (KSerializer) GoogleStorePurchaseRequestSerializer.INSTANCE;
    }
}
