/*
 * Stands in for kotlinx.serialization.builtins.BuiltinSerializersKt under the name the hand-written
 * serializers give it: nullable is the real getNullable, kept a KSerializer (a KSerializerBase) so it fits
 * their KSerializer[] arrays.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerExtensions {
    @SuppressWarnings("unchecked")
    public static ValueSerializer nullable(kotlinx.serialization.KSerializer<?> serializer) {
        kotlinx.serialization.KSerializer<Object> nullable = BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer<Object>) serializer);
        return new ValueSerializer() {
            @Override
            public SerialDescriptor getDescriptor() {
                return nullable.getDescriptor();
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return nullable.deserialize(decoder.decoder);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                nullable.serialize(encoder.encoder, value);
            }
        };
    }
}
