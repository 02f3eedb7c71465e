/*
 * Adapts kotlinx.serialization.internal.IntSerializer: an KSerializerBase that hands the value to the real one.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Forwards each call to IntSerializer, passing the wrapped decoder or encoder.
 */
public final class IntSerializerAdapter implements KSerializerBase {
    public static final IntSerializerAdapter a = new IntSerializerAdapter();

    @Override
    public SerialDescriptor getDescriptor() {
        return IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return IntSerializer.INSTANCE.deserialize(decoder.decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IntSerializer.INSTANCE.serialize(encoder.encoder, (Integer) value);
    }
}
