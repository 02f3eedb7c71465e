package unnamed;

import kotlinx.serialization.KSerializer;

/** Quota's companion: hands out its serializer. */
public final class QuotaCompanion {
    public final KSerializer serializer() {
        return QuotaSerializer.INSTANCE;
    }
}
