/*
 * Adapts kotlinx.serialization.encoding.Decoder: wraps the real decoder (the real Json's) that a
 * hand-written serializer is given. kb1 is the same class (its callers were pointed here).
 */
package unnamed;

public final class Decoder {
    public final kotlinx.serialization.encoding.Decoder decoder;

    public Decoder(kotlinx.serialization.encoding.Decoder decoder) {
        this.decoder = decoder;
    }

    public CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return new CompositeDecoder(decoder.beginStructure(descriptor));
    }

    // beginStructure, as QuickCapabilitiesSerializer calls it
    public DecoderScope begin(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return new DecoderScope(decoder.beginStructure(descriptor));
    }

    // beginStructure
    public CompositeDecoder b(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    // decodeInt
    public Object m() {
        return decoder.decodeInt();
    }
}
