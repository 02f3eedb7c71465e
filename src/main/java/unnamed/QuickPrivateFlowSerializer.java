/*
 * Reads and writes QuickPrivateFlow as a 25-element kotlinx.serialization structure. The static
 * descriptor fixes each element's name, index and optional flag, and childSerializers gives the
 * serializer for each index. deserialize loops over element indices until DECODE_DONE and records
 * each index it sees as bit 1 shl index in a mask passed to the constructor. serialize always
 * writes the six required elements and skips optional ones that equal their default unless the
 * flag returned by d is set. All three methods must keep the descriptor's index order, because
 * indices, not names, link them.
 */
package unnamed;

public final class QuickPrivateFlowSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block below and shared by getDescriptor, deserialize and serialize.
     */
    private final static SerialDescriptor descriptor;
    /**
     * Static initializers run in textual order, so INSTANCE is assigned before the static block
     * passes it to the descriptor constructor; moving this line below the block would pass null.
     */
    public final static QuickPrivateFlowSerializer INSTANCE = new QuickPrivateFlowSerializer();

    static {
        // The third argument is the element count and must equal the number of addElement calls
        // below, 25.
        var serialDescriptor = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.account.QuickPrivateFlow", INSTANCE, 25);
        // The boolean is the optional flag. The six elements marked false (transport,
        // requesterVerifier, idempotencyKey, installId, epoch, expiresAt) are exactly the ones
        // serialize writes with no default check.
        serialDescriptor.addElement("slot", true);
        serialDescriptor.addElement("transport", false);
        serialDescriptor.addElement("provider", true);
        serialDescriptor.addElement("purpose", true);
        serialDescriptor.addElement("flowId", true);
        serialDescriptor.addElement("requesterVerifier", false);
        serialDescriptor.addElement("idempotencyKey", false);
        serialDescriptor.addElement("installId", false);
        serialDescriptor.addElement("epoch", false);
        serialDescriptor.addElement("customerId", true);
        serialDescriptor.addElement("expiresAt", false);
        serialDescriptor.addElement("termsVersion", true);
        serialDescriptor.addElement("resendAt", true);
        serialDescriptor.addElement("nativeNonce", true);
        serialDescriptor.addElement("step", true);
        serialDescriptor.addElement("operation", true);
        serialDescriptor.addElement("grantId", true);
        serialDescriptor.addElement("cleanupAfter", true);
        serialDescriptor.addElement("cleanupAttempts", true);
        serialDescriptor.addElement("cleanupNextAt", true);
        serialDescriptor.addElement("loginRequest", true);
        serialDescriptor.addElement("resumeStep", true);
        serialDescriptor.addElement("submittedTermsVersion", true);
        serialDescriptor.addElement("recoveryConfirmed", true);
        serialDescriptor.addElement("origin", true);
        // Published only after all 25 elements are added, so no method reads a partly built
        // descriptor.
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance fills every String slot and is wrapped with getNullable
        // where the element may hold null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i serializes element i: 8 is a Long, 18 an Int, 23 a Boolean, 15 and 20 nullable
        // QuickFlow.Mutation and ProfileExtras. Every nullable entry matches a field that serialize writes
        // only when non-null or when d is true.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(MutationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ProfileExtrasSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Each local starts at null, 0, 0L or false. An element absent from the input leaves its
        // local at that value and its mask bit clear.
        String slot = null;
        String origin = null;
        String submittedTermsVersion = null;
        String resumeStep = null;
        ProfileExtras loginRequest = null;
        String cleanupNextAt = null;
        int cleanupAttempts = 0;
        String cleanupAfter = null;
        QuickFlow.Mutation operation = null;
        String step = null;
        String nativeNonce = null;
        String resendAt = null;
        String termsVersion = null;
        String expiresAt = null;
        String customerId = null;
        long epoch = 0L;
        String installId = null;
        String idempotencyKey = null;
        String requesterVerifier = null;
        String flowId = null;
        String purpose = null;
        String provider = null;
        String transport = null;
        var serialDescriptor = descriptor;
        var beginStructure = decoder.beginStructure(serialDescriptor);
        String grantId = null;
        boolean recoveryConfirmed = false;
        // Bit i is set when element i is read. For example, input holding only the six required
        // elements sets bits 1, 5, 6, 7, 8 and 10: 2+32+64+128+256+1024 = 1506.
        var bitMask = 0;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order the decoder reports them; each index has its own
            // case, so order does not matter.
            var decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // DECODE_DONE clears reading, and continue then exits the loop at the next check.
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    continue;
                case 0:
                    // Non-null String elements use decodeStringElement. Each read ORs in 1 shl
                    // index: 1 for index 0, 2 for index 1, and so on up to 16777216 for index 24.
                    slot = beginStructure.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 1;
                    continue;
                case 1:
                    transport = beginStructure.decodeStringElement(serialDescriptor, 1);
                    bitMask |= 2;
                    continue;
                case 2:
                    provider = beginStructure.decodeStringElement(serialDescriptor, 2);
                    bitMask |= 4;
                    continue;
                case 3:
                    purpose = beginStructure.decodeStringElement(serialDescriptor, 3);
                    bitMask |= 8;
                    continue;
                case 4:
                    flowId = beginStructure.decodeStringElement(serialDescriptor, 4);
                    bitMask |= 16;
                    continue;
                case 5:
                    requesterVerifier = beginStructure.decodeStringElement(serialDescriptor, 5);
                    bitMask |= 32;
                    continue;
                case 6:
                    idempotencyKey = beginStructure.decodeStringElement(serialDescriptor, 6);
                    bitMask |= 64;
                    continue;
                case 7:
                    installId = beginStructure.decodeStringElement(serialDescriptor, 7);
                    bitMask |= 128;
                    continue;
                case 8:
                    // epoch is decoded as a Long and sets bit 8, value 256.
                    epoch = beginStructure.decodeLongElement(serialDescriptor, 8);
                    bitMask |= 256;
                    continue;
                case 9:
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Nullable elements pass the current local as the previous value, so an
                    // explicit null in the input stores null and still sets the bit.
                    customerId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, customerId);
                    bitMask |= 512;
                    continue;
                case 10:
                    expiresAt = beginStructure.decodeStringElement(serialDescriptor, 10);
                    bitMask |= 1024;
                    continue;
                case 11:
                    termsVersion = beginStructure.decodeStringElement(serialDescriptor, 11);
                    bitMask |= 2048;
                    continue;
                case 12:
                    StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                    resendAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer2, resendAt);
                    bitMask |= 4096;
                    continue;
                case 13:
                    StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                    nativeNonce = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer3, nativeNonce);
                    bitMask |= 8192;
                    continue;
                case 14:
                    step = beginStructure.decodeStringElement(serialDescriptor, 14);
                    bitMask |= 16384;
                    continue;
                case 15:
                    MutationSerializer linkInfoSerializer = MutationSerializer.INSTANCE;
                    // Index 15 is decoded with MutationSerializer, matching the nullable
                    // QuickFlow.Mutation entry at the same index in childSerializers.
                    operation = (QuickFlow.Mutation) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, linkInfoSerializer, operation);
                    bitMask |= 32768;
                    continue;
                case 16:
                    StringSerializer stringSerializer4 = StringSerializer.INSTANCE;
                    grantId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer4, grantId);
                    bitMask |= 65536;
                    continue;
                case 17:
                    StringSerializer stringSerializer5 = StringSerializer.INSTANCE;
                    cleanupAfter = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer5, cleanupAfter);
                    bitMask |= 131072;
                    continue;
                case 18:
                    // cleanupAttempts is a plain Int element, read with decodeIntElement, and sets
                    // bit 18, value 262144.
                    cleanupAttempts = beginStructure.decodeIntElement(serialDescriptor, 18);
                    bitMask |= 262144;
                    continue;
                case 19:
                    StringSerializer stringSerializer6 = StringSerializer.INSTANCE;
                    cleanupNextAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer6, cleanupNextAt);
                    bitMask |= 524288;
                    continue;
                case 20:
                    ProfileExtrasSerializer profileExtrasSerializer = ProfileExtrasSerializer.INSTANCE;
                    // loginRequest is decoded with ProfileExtrasSerializer, matching entry 20 in
                    // childSerializers.
                    loginRequest = (ProfileExtras) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, profileExtrasSerializer, loginRequest);
                    bitMask |= 1048576;
                    continue;
                case 21:
                    StringSerializer stringSerializer7 = StringSerializer.INSTANCE;
                    resumeStep = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, stringSerializer7, resumeStep);
                    bitMask |= 2097152;
                    continue;
                case 22:
                    StringSerializer stringSerializer8 = StringSerializer.INSTANCE;
                    submittedTermsVersion = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, stringSerializer8, submittedTermsVersion);
                    bitMask |= 4194304;
                    continue;
                case 23:
                    recoveryConfirmed = beginStructure.decodeBooleanElement(serialDescriptor, 23);
                    bitMask |= 8388608;
                    continue;
                case 24:
                    StringSerializer stringSerializer9 = StringSerializer.INSTANCE;
                    origin = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 24, stringSerializer9, origin);
                    bitMask |= 16777216;
                    continue;
                default:
                    // An index outside 0..24 is passed to Log2.unknownIndex, and the method
                    // returns null without reaching endStructure or building an object.
                    Log2.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // Reached only after DECODE_DONE, so the structure opened by beginStructure is closed
        // after every element has been consumed.
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow descriptor order, with the presence mask first, so the constructor gets
        // the exact set of elements that appeared in the input.
        return new QuickPrivateFlow(bitMask, slot, transport, provider, purpose, flowId, requesterVerifier, idempotencyKey, installId, epoch, customerId, expiresAt, termsVersion, resendAt, nativeNonce, step, operation, grantId, cleanupAfter, cleanupAttempts, cleanupNextAt, loginRequest, resumeStep, submittedTermsVersion, recoveryConfirmed, origin);
    }

    /**
     * Returns the same descriptor that the encode and decode paths use, so callers see the names
     * and optional flags set in the static block.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any other type fails the cast with ClassCastException; a null passes the cast, and
        // getClass then throws NullPointerException.
        var authState = (QuickPrivateFlow) obj;
        authState.getClass();
        var serialDescriptor = descriptor;
        var encoderScope = encoder.beginStructure(serialDescriptor);
        boolean shouldEncodeElementDefault;
        // Each optional element reads the flag from d again just before its check. When the flag
        // is false, a value equal to the default is left out; for example, slot "main" writes
        // nothing for index 0, and a later decode sees no element 0.
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        // Defaults compared against: "main" for slot, "" for provider, flowId and termsVersion,
        // "login" for purpose and "starting" for step.
        var str = "main";
        String str2 = authState.slot;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(str2, str)) {
            encoderScope.encodeStringElement(serialDescriptor, 0, str2);
        }
        String str3 = authState.transport;
        // transport is required, so it is written with no default check.
        encoderScope.encodeStringElement(serialDescriptor, 1, str3);
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        str = "";
        str2 = authState.provider;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(str2, str)) {
            encoderScope.encodeStringElement(serialDescriptor, 2, str2);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        str = "login";
        str2 = authState.purpose;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(str2, str)) {
            encoderScope.encodeStringElement(serialDescriptor, 3, str2);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        str = "";
        var str4 = authState.flowId;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(str4, str)) {
            encoderScope.encodeStringElement(serialDescriptor, 4, str4);
        }
        // Elements 5 to 8 are required and are written unconditionally, in index order.
        var str5 = authState.requesterVerifier;
        encoderScope.encodeStringElement(serialDescriptor, 5, str5);
        var str6 = authState.idempotencyKey;
        encoderScope.encodeStringElement(serialDescriptor, 6, str6);
        var str7 = authState.installId;
        encoderScope.encodeStringElement(serialDescriptor, 7, str7);
        long j = authState.epoch;
        // epoch has no default check, so even 0 is written.
        encoderScope.encodeLongElement(serialDescriptor, 8, j);
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var str8 = authState.customerId;
        // Nullable optional elements are skipped when null unless the flag is set; with the flag
        // set, an explicit null is written.
        if (shouldEncodeElementDefault || str8 != null) {
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str8);
        }
        var str9 = authState.expiresAt;
        encoderScope.encodeStringElement(serialDescriptor, 10, str9);
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        str = "";
        var str10 = authState.termsVersion;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(str10, str)) {
            encoderScope.encodeStringElement(serialDescriptor, 11, str10);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var str11 = authState.resendAt;
        if (shouldEncodeElementDefault || str11 != null) {
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, str11);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var str12 = authState.nativeNonce;
        if (shouldEncodeElementDefault || str12 != null) {
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, str12);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        str = "starting";
        var str13 = authState.step;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(str13, str)) {
            encoderScope.encodeStringElement(serialDescriptor, 14, str13);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var linkInfo = authState.operation;
        if (shouldEncodeElementDefault || linkInfo != null) {
            // MutationSerializer encodes index 15, the same serializer childSerializers lists and
            // deserialize uses for it.
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 15, MutationSerializer.INSTANCE, linkInfo);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var str14 = authState.grantId;
        if (shouldEncodeElementDefault || str14 != null) {
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, str14);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var str15 = authState.cleanupAfter;
        if (shouldEncodeElementDefault || str15 != null) {
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, str15);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        int i = authState.cleanupAttempts;
        // cleanupAttempts is left out only when it is 0 and the flag is clear, so 0 acts as its
        // default.
        if (shouldEncodeElementDefault || i != 0) {
            encoderScope.u(18, i, serialDescriptor);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var str16 = authState.cleanupNextAt;
        if (shouldEncodeElementDefault || str16 != null) {
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, str16);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var profileExtras = authState.loginRequest;
        if (shouldEncodeElementDefault || profileExtras != null) {
            // ProfileExtrasSerializer encodes index 20, matching the decode side.
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 20, ProfileExtrasSerializer.INSTANCE, profileExtras);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var str17 = authState.resumeStep;
        if (shouldEncodeElementDefault || str17 != null) {
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, str17);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var str18 = authState.submittedTermsVersion;
        if (shouldEncodeElementDefault || str18 != null) {
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, str18);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        boolean recoveryConfirmed = authState.recoveryConfirmed;
        // recoveryConfirmed is written only when it is true or the flag is set, so false acts as
        // its default and a missing element decodes back to false.
        if (shouldEncodeElementDefault || recoveryConfirmed) {
            encoderScope.encodeBooleanElement(serialDescriptor, 23, recoveryConfirmed);
        }
        shouldEncodeElementDefault = encoderScope.d(serialDescriptor);
        var str19 = authState.origin;
        if (shouldEncodeElementDefault || str19 != null) {
            encoderScope.encodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, str19);
        }
        // Closes the structure opened at the start once all 25 element checks have run.
        encoderScope.endStructure(serialDescriptor);
    }
}
