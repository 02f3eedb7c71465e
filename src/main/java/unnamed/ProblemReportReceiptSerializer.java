/*
 * Maps a problem-report receipt to and from its encoded form through one descriptor with three
 * named elements. deserialize walks the element indices the decoder hands back, stores each value
 * in its field, and records which arrived in a bit mask passed to the receipt's constructor.
 * serialize writes the three fields back at the same indices.
 */
package unnamed;

/**
 * The generated serializer of ProblemReportReceipt (the receipt POST /problem-reports answers): id,
 * created_at and status, all required, in the order of the class's fields.
 */
public final class ProblemReportReceiptSerializer implements GeneratedSerializerBase {
    public static final ProblemReportReceiptSerializer INSTANCE = new ProblemReportReceiptSerializer();
    /**
     * This is built once in the static block below, after INSTANCE, so the descriptor is given a
     * non-null serializer.
     */
    private static final SerialDescriptorBase descriptor;

    static {
        PluginGeneratedSerialDescriptorBase desc = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.ProblemReportReceipt", INSTANCE, 3);
        // The order of these three calls fixes indices 0, 1 and 2, which deserialize and serialize
        // both use for id, created_at and status.
        desc.k("id", false);
        desc.k("created_at", false);
        desc.k("status", false);
        descriptor = desc;
    }

    @Override
    public final KSerializerBase[] childSerializers() {
        // One entry per element, in descriptor order, and each of the three is a String.
        StringSerializerAdapter string = StringSerializerAdapter.a;
        return new KSerializerBase[]{string, string, string};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorBase desc = descriptor;
        CompositeDecoderBase input = decoder.b(desc);
        // seen gets 1 for id, 2 for created_at and 4 for status, so all three give 7, and a body
        // without status gives 3.
        int seen = 0;
        String reportId = null;
        String createdAt = null;
        String status = null;
        // Indices may come in any order, and the loop ends only on -1. A repeated index overwrites
        // the earlier value and sets the same bit again.
        while (true) {
            int index = input.g(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                reportId = input.l(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                createdAt = input.l(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                status = input.l(desc, 2);
                seen |= 4;
            } else {
                // An index outside 0-2 goes to UnknownFieldErrors.d, and no receipt is built.
                UnknownFieldErrors.d(index);
                return null;
            }
        }
        input.a(desc);
        return new ProblemReportReceipt(seen, reportId, createdAt, status);
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProblemReportReceipt receipt = (ProblemReportReceipt) value;
        SerialDescriptorBase desc = descriptor;
        CompositeEncoderBase output = encoder.b(desc);
        // Fields go out at indices 0-2, matching the names registered in the static block.
        output.v(desc, 0, receipt.reportId);
        output.v(desc, 1, receipt.createdAt);
        output.v(desc, 2, receipt.status);
        output.a(desc);
    }
}
