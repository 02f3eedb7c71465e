/*
 * Stands in for the R8-merged static helpers named dp9; a0 is kotlinx.serialization.builtins
 * .getNullable (BuiltinSerializersKt), kept an ow2 so it fits the serializers' ow2[] arrays.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class dp9 {
    @SuppressWarnings("unchecked")
    public static ow2 a0(KSerializer<?> serializer) {
        KSerializer<Object> nullable = BuiltinSerializersKt.getNullable((KSerializer<Object>) serializer);
        return new ow2() {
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
