/*
 * Converts PolicyPrepareInput to and from its eight named elements. The static descriptor fixes
 * the element names and their order, and childSerializers lists one serializer per index in that
 * same order. deserialize reads element indices until -1 and records each field it sees in a bit
 * mask. serialize writes the elements back and leaves out the three optional ones when they hold
 * default values. Indices 4, 5 and 7 use the lazily resolved serializers in
 * PolicyPrepareInput.childSerializers.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyPrepareInputSerializer implements GeneratedSerializerBase {
    public static final PolicyPrepareInputSerializer INSTANCE;
    private static final SerialDescriptorBase descriptor;

    static {
        PolicyPrepareInputSerializer serializer = new PolicyPrepareInputSerializer();
        INSTANCE = serializer;
        // The true flag marks the elements that may be absent: schema_version, last_success and
        // probe_results, the same three that serialize can omit.
        PluginGeneratedSerialDescriptorBase serialDescriptor = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.autoconnect.PolicyPrepareInput", serializer, 8);
        serialDescriptor.k("schema_version", true);
        serialDescriptor.k("config_revision", false);
        serialDescriptor.k("now_unix_millis", false);
        serialDescriptor.k("selection", false);
        serialDescriptor.k("candidates", false);
        serialDescriptor.k("profiles", false);
        serialDescriptor.k("last_success", true);
        serialDescriptor.k("probe_results", true);
        descriptor = serialDescriptor;
    }

    @Override public final KSerializerBase[] childSerializers() {
        Lazy[] delegates = PolicyPrepareInput.childSerializers;
        Object[] serializers = new KSerializerBase[8];
        serializers[0] = IntSerializerAdapter.a;
        LongSerializerAdapter longSerializer = LongSerializerAdapter.a;
        serializers[1] = longSerializer;
        serializers[2] = longSerializer;
        serializers[3] = CandidateSerializer.INSTANCE;
        serializers[4] = delegates[4].getValue();
        serializers[5] = delegates[5].getValue();
        // Slot 6 wraps LastSuccessSerializer through CardDividerHelpers.a0, which matches a
        // lastSuccess value that may be null.
        serializers[6] = CardDividerHelpers.a0(LastSuccessSerializer.INSTANCE);
        serializers[7] = delegates[7].getValue();
        return (KSerializerBase[]) serializers;
    }

    @Override public final Object deserialize(Decoder decoder) {
        SerialDescriptorBase desc = descriptor;
        CompositeDecoderBase input = decoder.b(desc);
        Lazy[] delegates = PolicyPrepareInput.childSerializers;
        boolean more = true;
        int index = 0;
        // Bit n is set when element n is read; for example, reading only schema_version and
        // candidates leaves bits = 1 | 16 = 17. Fields never read keep the zero or null values
        // declared below.
        int bits = 0;
        long configRevision = 0L;
        long nowUnixMillis = 0L;
        RouteSelection selection = null;
        List candidates = null;
        List profiles = null;
        LastSuccess lastSuccess = null;
        List probeResults = null;
        while (more) {
            int read = input.g(desc);
            switch (read) {
                case -1:
                    more = false;
                    break;
                case 0:
                    index = input.q(desc, 0);
                    bits |= 1;
                    break;
                case 1:
                    configRevision = input.C(desc, 1);
                    bits |= 2;
                    break;
                case 2:
                    nowUnixMillis = input.C(desc, 2);
                    bits |= 4;
                    break;
                case 3:
                    // Each element call receives the value held so far, which is null on the first
                    // read.
                    selection = (RouteSelection) input.p(desc, 3, CandidateSerializer.INSTANCE, selection);
                    bits |= 8;
                    break;
                case 4:
                    candidates = (List) input.p(desc, 4, (KSerializerBase) delegates[4].getValue(), candidates);
                    bits |= 16;
                    break;
                case 5:
                    profiles = (List) input.p(desc, 5, (KSerializerBase) delegates[5].getValue(), profiles);
                    bits |= 32;
                    break;
                case 6:
                    lastSuccess = (LastSuccess) input.v(desc, 6, LastSuccessSerializer.INSTANCE, lastSuccess);
                    bits |= 64;
                    break;
                case 7:
                    probeResults = (List) input.p(desc, 7, (KSerializerBase) delegates[7].getValue(), probeResults);
                    bits |= 128;
                    break;
                default:
                    // An index outside 0 to 7 ends decoding through UnknownFieldErrors.d and
                    // returns null without calling input.a.
                    UnknownFieldErrors.d(read);
                    return null;
            }
        }
        // Decoding is closed only after the -1 end marker, and the mask goes to the constructor
        // along with the values.
        input.a(desc);
        return new PolicyPrepareInput(bits, index, configRevision, nowUnixMillis, selection, candidates, profiles, lastSuccess, probeResults);
    }

    @Override public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override public final void serialize(Encoder encoder, Object value) {
        PolicyPrepareInput input = (PolicyPrepareInput) value;
        // Fails with NullPointerException on a null value before anything is written.
        input.getClass();
        int version = input.schemaVersion;
        SerialDescriptorBase desc = descriptor;
        CompositeEncoderBase output = encoder.b(desc);
        Lazy[] delegates = PolicyPrepareInput.childSerializers;
        // Schema version 1 is left out unless output.d(desc) returns true; any other version, such
        // as 2, is always written.
        if (output.d(desc) || version != 1) output.u(0, version, desc);
        long configRevision = input.configRevision;
        List probeResults = input.probeResults;
        LastSuccess lastSuccess = input.lastSuccess;
        // Elements 1 to 5 are written on every call.
        output.h(desc, 1, configRevision);
        output.h(desc, 2, input.nowUnixMillis);
        output.m(desc, 3, CandidateSerializer.INSTANCE, input.selection);
        output.m(desc, 4, (KSerializerBase) delegates[4].getValue(), input.candidates);
        output.m(desc, 5, (KSerializerBase) delegates[5].getValue(), input.profiles);
        // A null lastSuccess is skipped under the same output.d rule.
        if (output.d(desc) || lastSuccess != null) output.y(desc, 6, LastSuccessSerializer.INSTANCE, lastSuccess);
        // probe_results is skipped when it equals an empty list. For example, a version-1 input
        // with no last success and no probe results writes only elements 1 to 5.
        if (output.d(desc) || !Intrinsics.areEqual(probeResults, CollectionsKt.emptyList())) {
            output.m(desc, 7, (KSerializerBase) delegates[7].getValue(), probeResults);
        }
        output.a(desc);
    }
}
