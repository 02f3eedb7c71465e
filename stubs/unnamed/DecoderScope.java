/*
 * Adapts kotlinx.serialization.encoding.CompositeDecoder under the short names
 * QuickCapabilitiesSerializer and RewardVideoStateSerializer give it: nextIndex, readBoolean,
 * readLong, readString, readElement, end.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DecoderScope extends CompositeDecoder {
    public DecoderScope(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        super(decoder);
    }

    public int nextIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    public boolean readBoolean(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    public long readLong(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    public String readString(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    public Object readElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> serializer, Object previous) {
        return decodeSerializableElement(descriptor, index, serializer, previous);
    }

    public void end(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
