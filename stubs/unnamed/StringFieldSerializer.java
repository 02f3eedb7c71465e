/*
 * Adapts kotlinx.serialization.internal.StringSerializer under the name some hand-written serializers
 * give it: a ValueSerializer that hands the value to the real one (as StringSerializerAdapter does).
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StringFieldSerializer implements ValueSerializer {
    public static final StringFieldSerializer INSTANCE = new StringFieldSerializer();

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
