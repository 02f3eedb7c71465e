/*
 * Adapts kotlinx.serialization's list serializer (ArrayListSerializer, under the name the merged
 * ValueFactory gives it): a KSerializer of a list whose elements the given serializer handles.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ListWrapper implements KSerializer {
    private final kotlinx.serialization.KSerializer<Object> real;

    @SuppressWarnings("unchecked")
    public ListWrapper(kotlinx.serialization.KSerializer<?> element) {
        this.real = (kotlinx.serialization.KSerializer<Object>) (Object) BuiltinSerializersKt.ListSerializer(element);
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
