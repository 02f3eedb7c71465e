/*
 * Stand-in for helpers R8 merged into one class; here only kotlinx.serialization's builtins
 * getNullable (nullable), kept a ValueSerializer so it fits the serializers' element arrays.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MeasureResolver {
    private MeasureResolver() {}

    @SuppressWarnings("unchecked")
    public static ValueSerializer nullable(kotlinx.serialization.KSerializer<?> serializer) {
        kotlinx.serialization.KSerializer<Object> real =
                BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer<Object>) serializer);
        return new ValueSerializer() {
            @Override
            public SerialDescriptor getDescriptor() {
                return real.getDescriptor();
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return real.deserialize(decoder.decoder);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                real.serialize(encoder.encoder, value);
            }
        };
    }
}
