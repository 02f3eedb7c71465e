/*
 * Adapts kotlinx.serialization.encoding.Encoder: wraps the real encoder (the real Json's) that a
 * hand-written serializer is given. ps1 is the same class (its callers were pointed here).
 */
package unnamed;

public final class Encoder {
    public final kotlinx.serialization.encoding.Encoder encoder;

    public Encoder(kotlinx.serialization.encoding.Encoder encoder) {
        this.encoder = encoder;
    }

    // One wrapper serves every name the callers give the structure encoder.
    public EncoderScope beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return new EncoderScope(encoder.beginStructure(descriptor));
    }

    // beginStructure
    public EncoderScope b(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    // beginStructure
    public EncoderScope begin(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    public void encodeInt(int value) {
        encoder.encodeInt(value);
    }
}
