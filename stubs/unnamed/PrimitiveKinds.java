// PrimitiveKinds stands in for kotlinx.serialization.descriptors.PrimitiveKind's kinds under the name a serializer
// fragment gives them: the real kinds.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class PrimitiveKinds {
    private PrimitiveKinds() {}

    public static final PrimitiveKind INT = PrimitiveKind.INT.INSTANCE;
}
