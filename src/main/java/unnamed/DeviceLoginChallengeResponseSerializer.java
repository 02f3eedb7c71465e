/*
 * Converts DeviceLoginChallengeResponse to and from an Encoder or Decoder as a structure of four
 * required string elements: key_id, challenge_id, nonce and expires_at, at indices 0 to 3. The
 * static descriptor fixes that order, and deserialize, serialize and childSerializers all follow
 * it. Adding or reordering an element therefore means changing all four places together.
 */
package unnamed;

public final class DeviceLoginChallengeResponseSerializer implements GeneratedSerializer {
    public static final DeviceLoginChallengeResponseSerializer INSTANCE = new DeviceLoginChallengeResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String keyId = null;
        String challengeId = null;
        String nonce = null;
        String expiresAt = null;
        int mask = 0;
        boolean reading = true;
        // Elements may arrive in any order, and each read sets the bit for its index in mask. For
        // example, a payload holding only key_id and nonce leaves mask at 1 | 4 = 5. The mask is
        // then passed to the constructor along with the values.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 marks the end of the structure. Any field that was never read stays
            // null.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                keyId = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                challengeId = beginStructure.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                nonce = beginStructure.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                expiresAt = beginStructure.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            } else {
                // An index above 3 is handed to Log2.throwUnknownIndex. The method returns null
                // only if that call returns.
                Log2.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new DeviceLoginChallengeResponse(mask, keyId, challengeId, nonce, expiresAt);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceLoginChallengeResponse response = (DeviceLoginChallengeResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        EncoderScope beginStructure = encoder.beginStructure(serialDescriptor);
        // All four strings are written in index order on every call, whatever way the object was
        // built.
        beginStructure.encodeStringElement(serialDescriptor, 0, response.keyId);
        beginStructure.encodeStringElement(serialDescriptor, 1, response.challengeId);
        beginStructure.encodeStringElement(serialDescriptor, 2, response.nonce);
        beginStructure.encodeStringElement(serialDescriptor, 3, response.expiresAt);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is declared above this block, so it already exists when it is passed in, and 4
        // is the element count. Each element below is added with false for its optional flag.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.account.DeviceLoginChallengeResponse", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("key_id", false);
        pluginGeneratedSerialDescriptor.addElement("challenge_id", false);
        pluginGeneratedSerialDescriptor.addElement("nonce", false);
        pluginGeneratedSerialDescriptor.addElement("expires_at", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One string serializer per element, in the same index order as the descriptor.
        KSerializer[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }
}
