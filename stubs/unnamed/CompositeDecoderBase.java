/*
 * Adapts kotlinx.serialization.encoding.CompositeDecoder: wraps the real one under the short
 * method names the hand-written serializers call.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Unlike the library interface, this offers no decodeSequentially, decodeCollectionSize, or byte,
 * short, char, float or double element reads; only the forwarded calls below exist.
 */
public class CompositeDecoderBase {
    public final kotlinx.serialization.encoding.CompositeDecoder decoder;

    public CompositeDecoderBase(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    // endStructure
    public final void a(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }

    // decodeElementIndex
    public final int g(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    // decodeStringElement
    public final String l(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    // decodeIntElement
    public final int q(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    // decodeLongElement
    public final long C(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    // decodeBooleanElement
    public final boolean x(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    // decodeSerializableElement
    @SuppressWarnings("unchecked")
    public final Object p(SerialDescriptor descriptor, int index, DeserializationStrategy<?> serializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, (DeserializationStrategy<Object>) serializer, previous);
    }

    // decodeNullableSerializableElement
    @SuppressWarnings("unchecked")
    public final Object v(SerialDescriptor descriptor, int index, DeserializationStrategy<?> serializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy<Object>) serializer, previous);
    }
}
