/*
 * Adapts kotlinx.serialization.internal.BooleanSerializer under its real name, for the hand-written
 * serializers that name it: a KSerializer that hands the value to the real one (as BooleanSerializerAdapter does).
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BooleanSerializer implements ValueSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return kotlinx.serialization.internal.BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return kotlinx.serialization.internal.BooleanSerializer.INSTANCE.deserialize(decoder.decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        kotlinx.serialization.internal.BooleanSerializer.INSTANCE.serialize(encoder.encoder, (Boolean) value);
    }
}
