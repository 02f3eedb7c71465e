/*
 * Adapts kotlinx.serialization's map serializer (LinkedHashMapSerializer with string keys, which the
 * merged ValueFactory names MapWrapper; that name is also a UI class, so it has this one here).
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StringMapSerializer implements KSerializer {
    private final kotlinx.serialization.KSerializer<Object> real;

    @SuppressWarnings("unchecked")
    public StringMapSerializer(kotlinx.serialization.KSerializer<?> value) {
        this.real = (kotlinx.serialization.KSerializer<Object>) (Object) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, value);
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
