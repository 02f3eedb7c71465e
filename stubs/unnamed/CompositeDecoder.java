/*
 * Adapts kotlinx.serialization.encoding.CompositeDecoder under its descriptive name: the same
 * wrapper as CompositeDecoderBase, with the real method names.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Unlike the library's interface of this name, this is a class that must wrap an existing decoder,
 * and it adds decodeNullableElement, a name the library lacks.
 */
public class CompositeDecoder extends CompositeDecoderBase {
    public static final int DECODE_DONE = kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE;

    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        super(decoder);
    }

    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return g(descriptor);
    }

    public final String decodeStringElement(SerialDescriptor descriptor, int index) {
        return l(descriptor, index);
    }

    public final int decodeIntElement(SerialDescriptor descriptor, int index) {
        return q(descriptor, index);
    }

    public final long decodeLongElement(SerialDescriptor descriptor, int index) {
        return C(descriptor, index);
    }

    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return x(descriptor, index);
    }

    public final Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> serializer, Object previous) {
        return p(descriptor, index, serializer, previous);
    }

    public final Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> serializer, Object previous) {
        return v(descriptor, index, serializer, previous);
    }

    // decodeNullableSerializableElement, under the name some serializers call it
    public final Object decodeNullableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> serializer, Object previous) {
        return v(descriptor, index, serializer, previous);
    }
    public final void endStructure(SerialDescriptor descriptor) {
        a(descriptor);
    }
}
