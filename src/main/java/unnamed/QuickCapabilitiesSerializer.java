/*
 * Converts QuickCapabilities objects to and from an encoded form using one descriptor of eight
 * named elements: six booleans at positions 0 to 5 and two lists at 6 and 7. The static block
 * builds the descriptor once. childSerializers, deserialize and serialize all address elements by
 * these same positions. The two list serializers are taken lazily from entries 6 and 7 of
 * QuickCapabilities.childSerializers. deserialize accepts elements in whatever order the decoder
 * reports them and records which ones it saw in a bit mask. serialize omits a value that equals
 * its default unless the encoder asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;

public final class QuickCapabilitiesSerializer implements GeneratedSerializer {
    public static final QuickCapabilitiesSerializer instance = new QuickCapabilitiesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 8 must match the number of addElement calls, and the call order fixes each
        // name's index. The true flag marks every element optional, so any key may be absent from
        // the input.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.account.QuickCapabilities", instance, 8);
        desc.addElement("enabled", true);
        desc.addElement("apple", true);
        desc.addElement("google", true);
        desc.addElement("telegram", true);
        desc.addElement("email_otp", true);
        desc.addElement("login_requests", true);
        desc.addElement("contract_versions", true);
        desc.addElement("allowed_public_origins", true);
        descriptor = desc;
    }

    public QuickCapabilitiesSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] arr = QuickCapabilities.childSerializers;

        BooleanSerializer bool = BooleanSerializer.INSTANCE;

        // Only entries 6 and 7 need lookups; getValue resolves each Lazy on first use, and the
        // booleans share the single BooleanSerializer.
        KSerializer contractsSerializer = ((KSerializer) ((Lazy) arr[6]).getValue());
        KSerializer originsSerializer = ((KSerializer) ((Lazy) arr[7]).getValue());

        // Array positions must line up with descriptor indices, since callers pair serializer i
        // with element i.
        return new KSerializer[]{bool, bool, bool, bool, bool, bool, contractsSerializer, originsSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = QuickCapabilitiesSerializer.descriptor;
        DecoderScope input = decoder.begin(desc);
        Lazy[] arr = QuickCapabilities.childSerializers;

        List contractVersions = null;
        List publicOrigins = null;

        // Bit i is set when element i is read; for example, input holding only apple and
        // contract_versions yields 2 | 0x40 = 0x42.
        int mask = 0;
        boolean done = false;

        boolean enabled = false;
        boolean apple = false;
        boolean google = false;
        boolean telegram = false;
        boolean emailOtp = false;
        boolean loginRequests = false;

        while (!done) {
            int index = input.nextIndex(desc);
            switch (index) {
                // The decoder returns -1 once no elements remain; index 0 through 7 then selects
                // the field to fill.
                case -1:
                    done = true;
                    break;
                case 0:
                    mask |= 1;
                    enabled = input.readBoolean(desc, 0);
                    break;
                case 1:
                    mask |= 2;
                    apple = input.readBoolean(desc, 1);
                    break;
                case 2:
                    mask |= 4;
                    google = input.readBoolean(desc, 2);
                    break;
                case 3:
                    mask |= 8;
                    telegram = input.readBoolean(desc, 3);
                    break;
                case 4:
                    mask |= 0x10;
                    emailOtp = input.readBoolean(desc, 4);
                    break;
                case 5:
                    mask |= 0x20;
                    loginRequests = input.readBoolean(desc, 5);
                    break;
                case 6:
                    mask |= 0x40;
                    // The value read so far is passed back in, so a repeated key is handed the
                    // earlier list instead of null.
                    contractVersions = (List) input.readElement(desc, 6, ((KSerializer) ((Lazy) arr[6]).getValue()),
                            contractVersions);
                    break;
                case 7:
                    mask |= 0x80;
                    publicOrigins = (List) input.readElement(desc, 7, ((KSerializer) ((Lazy) arr[7]).getValue()),
                            publicOrigins);
                    break;
                default:
                    // An index outside 0..7 is reported through unknownIndex; the null return is
                    // reached only if that call returns normally.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }

        // The structure is closed before building the result; unread booleans stay false, unread
        // lists stay null, and their mask bits stay clear.
        input.end(desc);
        return new QuickCapabilities(mask, enabled, apple, google, telegram, emailOtp, loginRequests, contractVersions,
                publicOrigins);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return QuickCapabilitiesSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        QuickCapabilities caps = (QuickCapabilities) value;
        SerialDescriptor desc = QuickCapabilitiesSerializer.descriptor;

        EncoderScope output = encoder.begin(desc);
        Lazy[] arr = QuickCapabilities.childSerializers;

        boolean enabled = caps.enabled;
        // false is the default, so a false flag is written only when the encoder requests
        // defaults.
        if (output.shouldEncodeDefaults(desc) || enabled)
            output.writeBoolean(desc, 0, enabled);

        boolean apple = caps.apple;
        if (output.shouldEncodeDefaults(desc) || apple)
            output.writeBoolean(desc, 1, apple);

        boolean google = caps.google;
        if (output.shouldEncodeDefaults(desc) || google)
            output.writeBoolean(desc, 2, google);

        boolean telegram = caps.telegram;
        if (output.shouldEncodeDefaults(desc) || telegram)
            output.writeBoolean(desc, 3, telegram);

        boolean emailOtp = caps.emailOTP;
        if (output.shouldEncodeDefaults(desc) || emailOtp)
            output.writeBoolean(desc, 4, emailOtp);

        boolean loginRequests = caps.loginRequests;
        if (output.shouldEncodeDefaults(desc) || loginRequests)
            output.writeBoolean(desc, 5, loginRequests);

        List contractVersions = caps.contractVersions;
        // A list equal to EmptyList.INSTANCE counts as the default and is skipped unless defaults
        // are requested.
        if (output.shouldEncodeDefaults(desc) || !Objects2.areEqual(contractVersions, EmptyList.INSTANCE)) {
            KSerializer contractsSer = ((KSerializer) ((Lazy) arr[6]).getValue());
            output.writeElement(desc, 6, contractsSer, contractVersions);
        }

        List publicOrigins = caps.allowedPublicOrigins;
        if (output.shouldEncodeDefaults(desc) || !Objects2.areEqual(publicOrigins, EmptyList.INSTANCE)) {
            KSerializer originsSer = ((KSerializer) ((Lazy) arr[7]).getValue());
            output.writeElement(desc, 7, originsSer, publicOrigins);
        }

        // Closes the structure opened by begin, after all eight elements have had their chance to
        // be written.
        output.end(desc);
    }
}
