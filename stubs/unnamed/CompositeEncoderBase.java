/*
 * Adapts kotlinx.serialization.encoding.CompositeEncoder: wraps the real one under the short
 * method names the hand-written serializers call (R8 reordered u's parameters and dropped d's
 * index).
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class CompositeEncoderBase {
    public final kotlinx.serialization.encoding.CompositeEncoder encoder;

    public CompositeEncoderBase(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    // endStructure
    public final void a(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }

    // shouldEncodeElementDefault; the index was dropped because Json answers from its
    // encodeDefaults setting alone.
    public final boolean d(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    // encodeStringElement
    public final void v(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    // encodeIntElement
    public final void u(int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    // encodeLongElement
    public final void h(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    // encodeBooleanElement
    public final void l(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    // encodeSerializableElement
    @SuppressWarnings("unchecked")
    public final void m(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }

    // encodeNullableSerializableElement
    @SuppressWarnings("unchecked")
    public final void y(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }
}
