/*
 * Encodes and decodes ConsentUpdate as a seven-field structure. Its field names in index order 0
 * to 6 are step, version, locale, text_sha256, expected_revision, answer and build. serialize,
 * deserialize and childSerializers each rely on position alone, so all three must keep the same
 * indices. A single INSTANCE is created first and handed to its own descriptor.
 */
package unnamed;

public final class MobileConsentSubmissionSerializer implements GeneratedSerializerBase {
    public static final MobileConsentSubmissionSerializer INSTANCE;
    private static final SerialDescriptorBase descriptor;

    static {
        MobileConsentSubmissionSerializer mobileConsentSubmissionSerializer = new MobileConsentSubmissionSerializer();
        INSTANCE = mobileConsentSubmissionSerializer;
        PluginGeneratedSerialDescriptorBase pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.MobileConsentSubmission", mobileConsentSubmissionSerializer, 7);
        pluginGeneratedSerialDescriptor.k("step", false);
        pluginGeneratedSerialDescriptor.k("version", false);
        pluginGeneratedSerialDescriptor.k("locale", false);
        pluginGeneratedSerialDescriptor.k("text_sha256", false);
        pluginGeneratedSerialDescriptor.k("expected_revision", false);
        pluginGeneratedSerialDescriptor.k("answer", false);
        pluginGeneratedSerialDescriptor.k("build", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConsentUpdate value = (ConsentUpdate) obj;
        SerialDescriptorBase serialDescriptor = descriptor;
        CompositeEncoderBase beginStructure = encoder.b(serialDescriptor);
        beginStructure.v(serialDescriptor, 0, value.step);
        // u takes the index first and the descriptor last, unlike v and h, so copy the argument
        // order of the matching call when adding a field.
        beginStructure.u(1, value.version, serialDescriptor);
        beginStructure.v(serialDescriptor, 2, value.locale);
        beginStructure.v(serialDescriptor, 3, value.textSha256);
        // expectedRevision is the only long field, matching the long serializer at index 4 in
        // childSerializers.
        beginStructure.h(serialDescriptor, 4, value.expectedRevision);
        beginStructure.v(serialDescriptor, 5, value.answer);
        beginStructure.u(6, value.build, serialDescriptor);
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorBase serialDescriptor = descriptor;
        CompositeDecoderBase beginStructure = decoder.b(serialDescriptor);
        boolean z = true;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        long j = 0;
        // Each field read sets bit 1 << index in i. A complete input gives 127, and one with only
        // step and locale gives 1 | 4 = 5. Absent fields keep null, 0 or 0L.
        while (z) {
            int g = beginStructure.g(serialDescriptor);
            switch (g) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str2 = beginStructure.l(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    i2 = beginStructure.q(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = beginStructure.l(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = beginStructure.l(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    j = beginStructure.C(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str = beginStructure.l(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    i3 = beginStructure.q(serialDescriptor, 6);
                    i |= 64;
                    break;
                default:
                    UnknownFieldErrors.d(g);
                    return null;
            }
        }
        beginStructure.a(serialDescriptor);
        // The locals are named out of field order. They are passed after the mask in index order:
        // str2 step, i2 version, str3 locale, str4 textSha256, j expectedRevision, str answer, i3
        // build.
        return new ConsentUpdate(i, str2, i2, str3, str4, j, str, i3);
    }

    @Override
    public final KSerializerBase[] childSerializers() {
        IntSerializerAdapter intSerializer = IntSerializerAdapter.a;
        StringSerializerAdapter stringSerializer = StringSerializerAdapter.a;
        // The same adapter objects are reused at every index of their type.
        return new KSerializerBase[]{stringSerializer, intSerializer, stringSerializer, stringSerializer, LongSerializerAdapter.a, stringSerializer, intSerializer};
    }
}
