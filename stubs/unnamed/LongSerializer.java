/*
 * Adapts kotlinx.serialization.internal.LongSerializer under its real name, for the hand-written
 * serializers that name it: a KSerializer that hands the value to the real one (as LongSerializerAdapter does).
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LongSerializer implements ValueSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return kotlinx.serialization.internal.LongSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return kotlinx.serialization.internal.LongSerializer.INSTANCE.deserialize(decoder.decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        kotlinx.serialization.internal.LongSerializer.INSTANCE.serialize(encoder.encoder, (Long) value);
    }
}
