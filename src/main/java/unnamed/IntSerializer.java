/*
 * Encodes and decodes Int values for the serialization library through the shared INSTANCE,
 * described by a primitive descriptor named kotlin.Int of INT kind.
 */
package unnamed;

/**
 * Serializer for Int values.
 */
public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.m();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with intValue, so a Long 4294967297 is written as 1;
        // a non-Number value throws ClassCastException.
        int intValue = ((Number) value).intValue();
        encoder.encodeInt(intValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
