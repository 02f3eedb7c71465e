/*
 * Adapts any real kotlinx.serialization KSerializer to KSerializerBase, so that the app's hand-written
 * serializers can hold it in their KSerializerBase arrays and lazies (a list of payloads, a Kotlin payload).
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerAdapter implements KSerializerBase {
    private final KSerializer<Object> real;

    @SuppressWarnings("unchecked")
    public SerializerAdapter(KSerializer<?> real) {
        this.real = (KSerializer<Object>) real;
    }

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
}
