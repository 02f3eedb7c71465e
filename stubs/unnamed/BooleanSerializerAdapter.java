/*
 * Adapts kotlinx.serialization.internal.BooleanSerializer: an KSerializerBase that hands the value to the real one.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Hands each call to kotlinx's BooleanSerializer, passing along the wrapped decoder or encoder;
 * serialize casts the value to Boolean.
 */
public final class BooleanSerializerAdapter implements KSerializerBase {
    public static final BooleanSerializerAdapter a = new BooleanSerializerAdapter();

    @Override
    public SerialDescriptor getDescriptor() {
        return BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return BooleanSerializer.INSTANCE.deserialize(decoder.decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BooleanSerializer.INSTANCE.serialize(encoder.encoder, (Boolean) value);
    }
}
