/*
 * Adapts kotlinx.serialization.internal.IntSerializer: a KSerializerBase that hands the value to the real one.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;

public final class zq2 implements KSerializerBase {
    public static final zq2 a = new zq2();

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
