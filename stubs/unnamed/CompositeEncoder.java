/*
 * Adapts kotlinx.serialization.encoding.CompositeEncoder under its descriptive name: the same
 * wrapper as CompositeEncoderBase, with the real method names.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Unlike the library, this has no encodeIntElement; callers use the base's u, which takes index
 * and value before the descriptor.
 */
public class CompositeEncoder extends CompositeEncoderBase {
    public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        super(encoder);
    }

    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        v(descriptor, index, value);
    }

    public final void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        h(descriptor, index, value);
    }

    public final void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        l(descriptor, index, value);
    }

    public final void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        m(descriptor, index, serializer, value);
    }

    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        y(descriptor, index, serializer, value);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        a(descriptor);
    }
}
