package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The merged lambdas that produce a value when first asked: 26, 27 and 28 are PreferencesState's
 * collection serializers (favourite keys, route history, attempt failures by key).
 */
public final class ServiceSupplier implements Function0 {
    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 26:
                return new SerializerAdapter(BuiltinSerializersKt.SetSerializer(StringSerializer.INSTANCE));
            case 27:
                return new SerializerAdapter(BuiltinSerializersKt.ListSerializer(ConnectionRouteSerializer.INSTANCE));
            case 28:
                return new SerializerAdapter(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE));
            default:
                throw new IllegalStateException("no supplier of kind " + kind);
        }
    }
}
