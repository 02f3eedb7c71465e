/*
 * Serializes and deserializes a QuickStartResponse as an eight-element structure. The static block
 * builds the descriptor with the element names in index order. childSerializers, deserialize and
 * serialize all rely on those same indices, 0 to 7. Decoding records which indices it saw in a
 * bitmask passed to the QuickStartResponse constructor. Encoding writes the first three elements
 * always and leaves out the others when they hold their default value, unless output.d returns
 * true for the descriptor.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuickStartResponseSerializer implements GeneratedSerializerBase {
    public static final QuickStartResponseSerializer INSTANCE = new QuickStartResponseSerializer();
    private static final SerialDescriptorBase descriptor;

    static {
        // The third argument is the element count of 8, which must match the eight k calls below
        // and the array built in childSerializers. The first three names get false and the other
        // five true.
        PluginGeneratedSerialDescriptorBase i44Var = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.QuickStartResponse", INSTANCE, 8);
        i44Var.k("flow_id", false);
        i44Var.k("expires_at", false);
        i44Var.k("terms_version", false);
        i44Var.k("native_nonce", true);
        i44Var.k("native_scopes", true);
        i44Var.k("challenge_id", true);
        i44Var.k("resend_at", true);
        i44Var.k("display_code", true);
        descriptor = i44Var;
    }

    @Override
    public final KSerializerBase[] childSerializers() {
        // Index 4 takes the list serializer kept lazily by QuickStartResponse. Indices 3, 5 and 6
        // wrap the string serializer with CardDividerHelpers.a0, matching the elements that
        // deserialize reads with v and serialize writes with y. Indices 0 to 2 and 7 use it
        // directly.
        Lazy[] $childSerializers = QuickStartResponse.childSerializers;
        Object[] serializers = new KSerializerBase[8];
        StringSerializerAdapter stringSerializer = StringSerializerAdapter.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = CardDividerHelpers.a0(stringSerializer);
        serializers[4] = $childSerializers[4].getValue();
        serializers[5] = CardDividerHelpers.a0(stringSerializer);
        serializers[6] = CardDividerHelpers.a0(stringSerializer);
        serializers[7] = stringSerializer;
        return (KSerializerBase[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorBase descriptor2 = descriptor;
        CompositeDecoderBase open = decoder.b(descriptor2);
        Lazy[] $childSerializers = QuickStartResponse.childSerializers;
        String flowId = null;
        String expiresAt = null;
        String termsVersion = null;
        String nativeNonce = null;
        List nativeScopes = null;
        String challengeId = null;
        String resendAt = null;
        String displayCode = null;
        // Stays true until g returns -1 for the end of the structure, so the loop keeps asking for
        // the next index until then.
        boolean endOfInput = true;
        // Bitmask of decoded indices, where index i sets bit 1 << i. Reading only elements 0, 1, 2
        // and 7 gives 1 + 2 + 4 + 128 = 135.
        int decodedElementIndex = 0;
        while (endOfInput) {
            int index = open.g(descriptor2);
            switch (index) {
                case -1:
                    endOfInput = false;
                    break;
                case 0:
                    flowId = open.l(descriptor2, 0);
                    decodedElementIndex |= 1;
                    break;
                case 1:
                    expiresAt = open.l(descriptor2, 1);
                    decodedElementIndex |= 2;
                    break;
                case 2:
                    termsVersion = open.l(descriptor2, 2);
                    decodedElementIndex |= 4;
                    break;
                case 3:
                    // Optional strings are read with v, passing the value read so far so that a
                    // repeated index can build on it.
                    nativeNonce = (String) open.v(descriptor2, 3, StringSerializerAdapter.a, nativeNonce);
                    decodedElementIndex |= 8;
                    break;
                case 4:
                    // The scope list uses p with the lazily created element serializer and is not
                    // wrapped with a0 the way the optional strings are.
                    nativeScopes = (List) open.p(descriptor2, 4, (KSerializerBase) $childSerializers[4].getValue(), nativeScopes);
                    decodedElementIndex |= 16;
                    break;
                case 5:
                    challengeId = (String) open.v(descriptor2, 5, StringSerializerAdapter.a, challengeId);
                    decodedElementIndex |= 32;
                    break;
                case 6:
                    resendAt = (String) open.v(descriptor2, 6, StringSerializerAdapter.a, resendAt);
                    decodedElementIndex |= 64;
                    break;
                case 7:
                    displayCode = open.l(descriptor2, 7);
                    decodedElementIndex |= 128;
                    break;
                default:
                    // An index outside 0 to 7 goes to UnknownFieldErrors.d. null is returned only
                    // if that call returns normally.
                    UnknownFieldErrors.d(index);
                    return null;
            }
        }
        // The structure is closed with a before the object is built, so no decoded element is left
        // unconsumed.
        open.a(descriptor2);
        // The constructor takes nativeScopes after resendAt, not at its element index 4. Its
        // parameter order, not the descriptor order, decides each argument's position here.
        return new QuickStartResponse(decodedElementIndex, flowId, expiresAt, termsVersion, nativeNonce, challengeId, resendAt, nativeScopes, displayCode);
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuickStartResponse value = (QuickStartResponse) obj;
        // Null check on the value, so a null input throws before anything is written.
        value.getClass();
        SerialDescriptorBase descriptor2 = descriptor;
        CompositeEncoderBase output = encoder.b(descriptor2);
        Lazy[] $childSerializers = QuickStartResponse.childSerializers;
        output.v(descriptor2, 0, value.flowId);
        output.v(descriptor2, 1, value.expiresAt);
        output.v(descriptor2, 2, value.termsVersion);
        // Each optional element is written only when output.d is true or the value differs from
        // its default. The default is null for the three nullable strings, an empty list for
        // nativeScopes and an empty string for displayCode.
        if (output.d(descriptor2) || value.nativeNonce != null) {
            output.y(descriptor2, 3, StringSerializerAdapter.a, value.nativeNonce);
        }
        if (output.d(descriptor2) || !Intrinsics.areEqual(value.nativeScopes, CollectionsKt.emptyList())) {
            output.m(descriptor2, 4, (KSerializerBase) $childSerializers[4].getValue(), value.nativeScopes);
        }
        if (output.d(descriptor2) || value.challengeId != null) {
            output.y(descriptor2, 5, StringSerializerAdapter.a, value.challengeId);
        }
        if (output.d(descriptor2) || value.resendAt != null) {
            output.y(descriptor2, 6, StringSerializerAdapter.a, value.resendAt);
        }
        // displayCode is used as non-null here and is skipped only when empty, unlike the null
        // checks above.
        if (output.d(descriptor2) || !value.displayCode.isEmpty()) {
            output.v(descriptor2, 7, value.displayCode);
        }
        // Closing with a must follow every element write.
        output.a(descriptor2);
    }
}
