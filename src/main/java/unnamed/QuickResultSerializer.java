/*
 * Converts QuickResult objects to and from a structured format through a fixed eight-element
 * descriptor. The first four elements are required strings, and the last four (account, reauth,
 * resendAt and codeRejected) are optional. Decoding accepts elements in whatever order the decoder
 * reports them, records each one it reads as a bit, and passes that mask with the values to the
 * QuickResult constructor. Encoding always writes the required strings and writes each optional
 * element only under the condition shown beside it. The element indices 0 to 7 tie together the
 * descriptor, childSerializers and both directions.
 */
package unnamed;

public final class QuickResultSerializer implements GeneratedSerializer {
    public static final QuickResultSerializer INSTANCE = new QuickResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name, this serializer and the element count of 8 are given here; each
        // addElement call's boolean marks whether that element is optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.account.QuickResult", INSTANCE, 8);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("flow_id", false);
        generatedDescriptor.addElement("expires_at", false);
        generatedDescriptor.addElement("terms_version", false);
        generatedDescriptor.addElement("account", true);
        generatedDescriptor.addElement("reauth", true);
        generatedDescriptor.addElement("resend_at", true);
        generatedDescriptor.addElement("code_rejected", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices. account, reauth and resendAt are wrapped to
        // accept null, while codeRejected is a plain boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, SerializerExtensions.nullable(Account.serializer()), SerializerExtensions.nullable(ReauthGrant.serializer()), SerializerExtensions.nullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = QuickResultSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit i is set when element i is decoded; a message with only the four required strings
        // yields 0x0F.
        int seenFields = 0;
        // These are the values used for absent elements: codeRejected stays false and the others
        // stay null.
        boolean codeRejected = false;
        String status = null;
        String flowId = null;
        String expiresAt = null;
        String termsVersion = null;
        Account account = null;
        ReauthGrant reauth = null;
        String resendAt = null;
        while(reading != 0) {
            // Reading ends when the decoder returns −1, and any index outside 0 to 7 goes to the
            // unknown-field error.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    status = input.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    continue;
                case 1:
                    flowId = input.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    expiresAt = input.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                    continue;
                case 3:
                    termsVersion = input.decodeStringElement(descriptor, 3);
                    seenFields |= 8;
                    continue;
                case 4:
                    // The value already held is passed in, so a repeated element is decoded with
                    // the earlier value available to the serializer.
                    account = (Account)input.decodeNullableSerializableElement(descriptor, 4, Account.serializer(), account);
                    seenFields |= 0x10;
                    continue;
                case 5:
                    reauth = (ReauthGrant)input.decodeNullableSerializableElement(descriptor, 5, ReauthGrant.serializer(), reauth);
                    seenFields |= 0x20;
                    continue;
                case 6:
                    resendAt = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, resendAt);
                    seenFields |= 0x40;
                    continue;
                case 7:
                    codeRejected = input.decodeBooleanElement(descriptor, 7);
                    seenFields |= 0x80;
                    continue;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }

        input.endStructure(descriptor);
        // The mask lets the constructor tell an absent element apart from one decoded as null or
        // false.
        return new QuickResult(seenFields, status, flowId, expiresAt, termsVersion, account, reauth, resendAt, codeRejected);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a QuickResult fails at this cast.
        QuickResult result = (QuickResult)value;
        SerialDescriptor descriptor = QuickResultSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String status = result.status;
        boolean codeRejected = result.codeRejected;
        String resendAt = result.resendAt;
        ReauthGrant reauth = result.reauth;
        Account account = result.account;
        output.encodeStringElement(descriptor, 0, status);
        output.encodeStringElement(descriptor, 1, result.flowId);
        output.encodeStringElement(descriptor, 2, result.expiresAt);
        output.encodeStringElement(descriptor, 3, result.termsVersion);
        // optional fields are skipped while at their default value unless the encoder asks for them
        if(output.d(descriptor) || account != null) {
            output.encodeNullableSerializableElement(descriptor, 4, Account.serializer(), account);
        }

        if(output.d(descriptor) || reauth != null) {
            output.encodeNullableSerializableElement(descriptor, 5, ReauthGrant.serializer(), reauth);
        }

        if(output.d(descriptor) || resendAt != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, resendAt);
        }

        // codeRejected defaults to false, so without the encoder's request only a true value is
        // written.
        if(output.d(descriptor) || codeRejected) {
            output.encodeBooleanElement(descriptor, 7, codeRejected);
        }

        // Closes the structure opened by beginStructure; both calls use the same descriptor.
        output.endStructure(descriptor);
    }
}
