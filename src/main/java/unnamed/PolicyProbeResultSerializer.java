/*
 * Serializes PolicyProbeResult through a shared INSTANCE and one descriptor with two elements:
 * profile_id (index 0, a string) and latency_millis (index 1, a long). childSerializers,
 * deserialize and serialize all follow that index order, so adding or reordering a field means
 * changing each of them.
 */
package unnamed;

public final class PolicyProbeResultSerializer implements GeneratedSerializer {
    public final static PolicyProbeResultSerializer INSTANCE;

    private final static SerialDescriptor descriptor;

    static {
        INSTANCE = new PolicyProbeResultSerializer();
        // Both elements pass false as the optional flag, so both are required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.autoconnect.PolicyProbeResult", INSTANCE, 2);
        builder.addElement("profile_id", false);
        builder.addElement("latency_millis", false);

        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{StringSerializer.INSTANCE, LongValueSerializer.SERIALIZER};
    }

    /**
     * Reads elements in whatever order the decoder yields them until it gets index -1. The int i
     * records which fields were seen, bit 1 for profile_id and bit 2 for latency_millis, so both
     * present gives 3; that mask goes to the constructor with the values, and unseen values stay
     * null and 0. Any other index goes to Log2.throwUnknownIndex, and null is returned if that
     * returns.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        String str_val = null;
        long l_val = 0;
        int i = 0;
        int i2 = 1;

        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        while (i2 != 0) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                i2 = 0;
            } else if (index != 0) {
                if (index != 1) {
                    Log2.throwUnknownIndex(index);
                    return null;
                }
                l_val = structure.decodeLongElement(desc, 1);
                i |= 2;
            } else {
                str_val = structure.decodeStringElement(desc,0);
                i |= 1;
            }
        }
        structure.endStructure(desc);
        return new PolicyProbeResult(i,l_val, str_val);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes profile_id, then latency_millis; the getClass call throws NullPointerException for a
     * null object.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PolicyProbeResult policyResult = (PolicyProbeResult)obj;

        policyResult.getClass();
        SerialDescriptor desc = descriptor;

        EncoderScope scope = encoder.beginStructure(desc);
        scope.encodeStringElement( desc, 0, policyResult.profileId);
        scope.encodeLongElement( desc, 1,policyResult.latencyMillis);
        scope.endStructure(desc);
    }
}
