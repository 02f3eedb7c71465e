/*
 * Adapts kotlinx.serialization.internal.StringSerializer: an KSerializerBase that hands the value to the real one.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Passes the descriptor, decoding and encoding to kotlinx.serialization's StringSerializer,
 * casting each value to String.
 */
public final class StringSerializerAdapter implements KSerializerBase {
    public static final StringSerializerAdapter a = new StringSerializerAdapter();

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder.decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        StringSerializer.INSTANCE.serialize(encoder.encoder, (String) value);
    }
}
