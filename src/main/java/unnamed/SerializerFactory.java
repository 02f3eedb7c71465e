package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The merged lambdas that make a serializer when first asked: 12 is the recommendation's candidate list. */
public final class SerializerFactory implements Function0 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 12:
                return SerializerAdapters.of(BuiltinSerializersKt.ListSerializer(RecommendationCandidate.serializer()));
            default:
                throw new IllegalStateException("no serializer of kind " + kind);
        }
    }
}
