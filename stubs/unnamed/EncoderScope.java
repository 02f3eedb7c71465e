/*
 * Adapts kotlinx.serialization.encoding.CompositeEncoder under a third name: the same wrapper as
 * CompositeEncoderBase and CompositeEncoder, with the other names its callers give the real methods.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Each method passes its arguments unchanged to an inherited method, and the two default-check
 * names reach the same one.
 */
public final class EncoderScope extends CompositeEncoder {
    public EncoderScope(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        super(encoder);
    }

    // shouldEncodeElementDefault
    public boolean encodesDefaults(SerialDescriptor descriptor) {
        return d(descriptor);
    }

    // shouldEncodeElementDefault
    public boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return d(descriptor);
    }

    // encodeNullableSerializableElement
    public void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        y(descriptor, index, serializer, value);
    }

    // encodeSerializableElement
    public void writeElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        m(descriptor, index, serializer, value);
    }

    public void writeBoolean(SerialDescriptor descriptor, int index, boolean value) {
        l(descriptor, index, value);
    }

    public void writeLong(SerialDescriptor descriptor, int index, long value) {
        h(descriptor, index, value);
    }

    public void writeString(SerialDescriptor descriptor, int index, String value) {
        v(descriptor, index, value);
    }

    // endStructure
    public void end(SerialDescriptor descriptor) {
        a(descriptor);
    }
}
