/*
 * Adapts a real kotlinx.serialization KSerializer (the builtins' list, set and map serializers) to
 * the hand-written serializers' ow2, which their lazily made child serializers are cast to.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerAdapters {
    private SerializerAdapters() {}

    @SuppressWarnings("unchecked")
    public static ow2 of(KSerializer<?> serializer) {
        KSerializer<Object> real = (KSerializer<Object>) serializer;
        return new ow2() {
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
