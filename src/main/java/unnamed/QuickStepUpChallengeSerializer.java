/*
 * Converts QuickStepUpChallenge to and from an encoded form of six string fields, indexed 0 to 5
 * in the order they are registered on the descriptor. deserialize reads fields in whatever order
 * the decoder reports them, records each one seen in a bitmask, and builds the object from the
 * collected strings. serialize writes all six in index order. The single INSTANCE and the
 * descriptor are created once in the static block and shared by every call.
 */
package unnamed;

/** The internal $serializer class for QuickStepUpChallenge */
public final class QuickStepUpChallengeSerializer implements GeneratedSerializerBase {

    public static final QuickStepUpChallengeSerializer INSTANCE;
    private static final SerialDescriptorBase descriptor;

    static {
        QuickStepUpChallengeSerializer serializer = new QuickStepUpChallengeSerializer();
        INSTANCE = serializer;
        // The 6 is the element count and matches the six k calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptorBase desc = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.QuickStepUpChallenge", serializer, 6);
        desc.k("id", false);
        desc.k("key_id", false);
        desc.k("customer_id", false);
        desc.k("nonce", false);
        desc.k("operation_digest", false);
        desc.k("expires_at", false);
        descriptor = desc;
    }

    @Override
    public final KSerializerBase[] childSerializers() {
        StringSerializerAdapter string = StringSerializerAdapter.a;
        // One entry per element, in descriptor order; all six entries are the same string
        // serializer object.
        return new KSerializerBase[]{string, string, string, string, string, string};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorBase descriptor = QuickStepUpChallengeSerializer.descriptor;
        CompositeDecoderBase input = decoder.b(descriptor);
        String id = null;
        String keyId = null;
        String customerId = null;
        String nonce = null;
        String operationDigest = null;
        String expiresAt = null;
        // Bit i records that field i was read, so a full record yields 63, and one with only id
        // and nonce yields 1 | 8 = 9.
        int bitmask = 0;
        boolean running = true;
        while (running) {
            int index = input.g(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = input.l(descriptor, 0);
                    bitmask |= 1;
                    break;
                case 1:
                    keyId = input.l(descriptor, 1);
                    bitmask |= 2;
                    break;
                case 2:
                    customerId = input.l(descriptor, 2);
                    bitmask |= 4;
                    break;
                case 3:
                    nonce = input.l(descriptor, 3);
                    bitmask |= 8;
                    break;
                case 4:
                    operationDigest = input.l(descriptor, 4);
                    bitmask |= 16;
                    break;
                case 5:
                    expiresAt = input.l(descriptor, 5);
                    bitmask |= 32;
                    break;
                default:
                    // An unknown index goes to UnknownFieldErrors.d. The null return is reached only if that call
                    // returns.
                    UnknownFieldErrors.d(index);
                    return null;
            }
        }
        input.a(descriptor);
        // Any field the input never reported stays null and its bit stays clear; the bitmask goes
        // to the constructor along with the values.
        return new QuickStepUpChallenge(bitmask, id, keyId, customerId, nonce, operationDigest, expiresAt);
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuickStepUpChallenge value = (QuickStepUpChallenge) obj;
        // getClass() dereferences value, so a null obj throws NullPointerException before anything
        // is written.
        value.getClass();
        SerialDescriptorBase descriptor = QuickStepUpChallengeSerializer.descriptor;
        CompositeEncoderBase output = encoder.b(descriptor);
        output.v(descriptor, 0, value.id);
        output.v(descriptor, 1, value.keyId);
        output.v(descriptor, 2, value.customerId);
        output.v(descriptor, 3, value.nonce);
        output.v(descriptor, 4, value.operationDigest);
        output.v(descriptor, 5, value.expiresAt);
        output.a(descriptor);
    }
}
