package unnamed;

import kotlinx.serialization.KSerializer;

/** BootstrapFeatures' companion object: serializer() is its generated serializer. */
public final class BootstrapFeaturesCompanion {
    @SuppressWarnings("unchecked")
    public final KSerializer<BootstrapFeatures> serializer() {
        return (KSerializer) BootstrapFeaturesSerializer.INSTANCE;
    }
}
