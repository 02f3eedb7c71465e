/*
 * Serializer for a problem report with six required string fields and one optional, nullable
 * app-info object. The static block builds a single shared instance and a seven-element
 * descriptor. childSerializers, deserialize and serialize all use its element indices, so the
 * three must keep the same order. deserialize records which indices it saw in a bit mask and hands
 * the mask to the ProblemReportRequest constructor. serialize writes all six strings and writes
 * app_info only when needed.
 */
package unnamed;

public final class ProblemReportRequestSerializer implements GeneratedSerializer {
    public static final ProblemReportRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProblemReportRequestSerializer serializer = new ProblemReportRequestSerializer();
        INSTANCE = serializer;
        // The count 7 must equal the number of addElement calls below. Only app_info is added with
        // the optional flag set to true.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.account.ProblemReportRequest", serializer, 7);
        desc.addElement("request_id", false);
        desc.addElement("category", false);
        desc.addElement("description", false);
        desc.addElement("platform", false);
        desc.addElement("app_version", false);
        desc.addElement("language", false);
        desc.addElement("app_info", true);
        descriptor = desc;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Array positions mirror the descriptor indices: 0 to 5 are plain strings and 6 is the
        // nullable app-info serializer.
        ValueSerializer appInfoSerializer = MeasureResolver.nullable(AppInfoSerializer.INSTANCE);
        ValueSerializer[] fields = new ValueSerializer[7];
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        fields[0] = stringSerializer;
        fields[1] = stringSerializer;
        fields[2] = stringSerializer;
        fields[3] = stringSerializer;
        fields[4] = stringSerializer;
        fields[5] = stringSerializer;
        fields[6] = appInfoSerializer;
        return fields;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The loop runs until the decoder returns -1. Elements may arrive in any order, and each
        // one read sets bit 1 << index.
        int keepDecoding = 1;
        // Example: an input with all six strings but no app_info leaves the mask at 63, while a
        // complete input gives 127.
        int bitMask = 0;
        String requestId = null;
        String category = null;
        String description = null;
        String platform = null;
        String appVersion = null;
        String language = null;
        AppInfo appInfo = null;
        while (keepDecoding != 0) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    keepDecoding = 0;
                    break;
                case 0:
                    requestId = input.decodeStringElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    category = input.decodeStringElement(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    description = input.decodeStringElement(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    platform = input.decodeStringElement(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    appVersion = input.decodeStringElement(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    language = input.decodeStringElement(desc, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    // A repeated element overwrites the earlier value. For app_info, the earlier
                    // value is passed to the decoder as the previous one.
                    appInfo = (AppInfo) input.decodeNullableElement(desc, 6, AppInfoSerializer.INSTANCE, appInfo);
                    bitMask |= 64;
                    break;
                default:
                    // Unknown indices are reported through SerializationErrors.unknownField. If
                    // that call returns, deserialize returns null without ending the structure.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // Fields that were never read stay null and are passed along with the mask, which leaves
        // required-field handling to ProblemReportRequest.
        return new ProblemReportRequest(bitMask, requestId, category, description, platform, appVersion, language, appInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProblemReportRequest report = (ProblemReportRequest) value;
        // A null value throws NullPointerException before anything is written.
        report.getClass();
        SerialDescriptor desc = descriptor;
        EncoderScope output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, report.requestId);
        output.encodeStringElement(desc, 1, report.category);
        output.encodeStringElement(desc, 2, report.description);
        output.encodeStringElement(desc, 3, report.platform);
        output.encodeStringElement(desc, 4, report.appVersion);
        output.encodeStringElement(desc, 5, report.language);
        // When default encoding is off, a null app_info is left out entirely rather than written
        // as null.
        if (output.shouldEncodeDefaults(desc) || report.appInfo != null) {
            output.encodeNullableElement(desc, 6, AppInfoSerializer.INSTANCE, report.appInfo);
        }
        output.endStructure(desc);
    }
}
