/*
 * Converts BootstrapConfig to and from a nine-element serialized form. The static descriptor fixes
 * each element's name and index, and childSerializers, deserialize and serialize all rely on those
 * same indices 0 to 8. deserialize reads elements in whatever order the decoder reports them,
 * records each one as a bit in a mask and hands the mask to the BootstrapConfig constructor.
 * serialize writes them in index order and may leave out quota and features. The profiles
 * serializer comes from the lazy at index 7 of BootstrapConfig.fallbackSerializers, which all
 * three methods share.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BootstrapV1Serializer implements GeneratedSerializer {
    public static final BootstrapV1Serializer INSTANCE = new BootstrapV1Serializer();

    private static final SerialDescriptorBase descriptor;

    static {
        // The count 9 has to match the number of element calls, and the order of those calls gives
        // the indices used by the switch in deserialize and the writes in serialize; only quota
        // and features are added with the true flag, matching the two elements serialize may omit.
        SerialDescriptorBuilder local = new SerialDescriptorBuilder("com.lanbemex.vpn.account.BootstrapV1", INSTANCE, 9);
        local.element("schema_version", false);
        local.element("config_revision", false);
        local.element("generated_at", false);
        local.element("expires_at", false);
        local.element("cache_max_age_seconds", false);
        local.element("entitlement", false);
        local.element("quota", true);
        local.element("profiles", false);
        local.element("features", true);
        descriptor = local;
    }

    @Override
    public final KSerializerBase[] childSerializers() {
        Lazy[] serializers = BootstrapConfig.fallbackSerializers;
        // Slots follow descriptor order, so slot 4 reuses the long serializer for
        // cache_max_age_seconds and slot 3 reuses the string one for expires_at.
        Object[] result = new KSerializerBase[9];
        result[0] = IntSerializerAdapter.a;
        LongSerializerAdapter longSerializer = LongSerializerAdapter.a;
        result[1] = longSerializer;
        StringSerializerAdapter stringSerializer = StringSerializerAdapter.a;
        result[2] = stringSerializer;
        result[3] = stringSerializer;
        result[4] = longSerializer;
        result[5] = EntitlementSerializer.INSTANCE;
        // Quota's serializer is passed through CardDividerHelpers.a0 here, while deserialize and
        // serialize use QuotaSerializer.INSTANCE directly.
        result[6] = CardDividerHelpers.a0(QuotaSerializer.INSTANCE);
        result[7] = serializers[7].getValue();
        result[8] = BootstrapFeaturesSerializer.INSTANCE;
        return (KSerializerBase[]) result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorBase desc = descriptor;
        CompositeDecoderBase composite = decoder.b(desc);
        Lazy[] serializers = BootstrapConfig.fallbackSerializers;
        boolean running = true;
        // Bit n is set when element n is read; for example, a stream holding only schema_version
        // and quota leaves mask at 1 | 64 = 65, and the unread fields keep their zero or null
        // starting values.
        int mask = 0;
        int schemaVersion = 0;
        long revision = 0L;
        String generatedAt = null;
        String expiresAt = null;
        long cacheMaxAge = 0L;
        Entitlement entitlement = null;
        Quota quota = null;
        List profiles = null;
        BootstrapFeatures features = null;

        while(running) {
            // g returns the next element index and -1 ends the loop; for the primitive and string
            // elements, a repeated index overwrites the earlier value.
            int i = composite.g(desc);
            switch(i) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    schemaVersion = composite.q(desc, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    revision = composite.C(desc, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    generatedAt = composite.l(desc, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    expiresAt = composite.l(desc, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    cacheMaxAge = composite.C(desc, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    // The value read so far is passed back to p, so it is null on the first read
                    // of this element.
                    entitlement =
                            (Entitlement) composite.p(desc, 5,
                                    EntitlementSerializer.INSTANCE, entitlement);
                    mask |= 32;
                    break;
                }
                case 6: {
                    // Quota, one of the two optional elements, is read through v instead of p.
                    quota =
                            (Quota) composite.v(desc, 6,
                                    QuotaSerializer.INSTANCE, quota);
                    mask |= 64;
                    break;
                }
                case 7: {
                    profiles =
                            (List) composite.p(desc, 7,
                                    (KSerializerBase) serializers[7].getValue(), profiles);
                    mask |= 128;
                    break;
                }
                case 8: {
                    features =
                            (BootstrapFeatures) composite.p(desc, 8,
                                    BootstrapFeaturesSerializer.INSTANCE, features);
                    mask |= 256;
                    break;
                }
                default: {
                    // Any index outside -1 to 8 is reported to UnknownFieldErrors.d, and the
                    // method then returns null without calling composite.a or building a config.
                    UnknownFieldErrors.d(i);
                    return null;
                }
            }
        }

        // The composite is ended only after every element has been consumed and before the config
        // is built.
        composite.a(desc);
        return new BootstrapConfig(mask, schemaVersion, revision, generatedAt, expiresAt, cacheMaxAge,
                entitlement, quota, profiles, features);
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BootstrapConfig obj = (BootstrapConfig) value;
        SerialDescriptorBase desc = descriptor;
        CompositeEncoderBase composite = encoder.b(desc);
        Lazy[] serializers = BootstrapConfig.fallbackSerializers;
        composite.u(0, obj.schemaVersion, desc);
        composite.h(desc, 1, obj.configRevision);
        composite.v(desc, 2, obj.generatedAt);
        composite.v(desc, 3, obj.expiresAt);
        composite.h(desc, 4, obj.cacheMaxAgeSeconds);
        composite.m(desc, 5, EntitlementSerializer.INSTANCE,
                obj.entitlement);
        // A null quota is written only when composite.d(desc) is true; a non-null quota is always
        // written.
        if(composite.d(desc) || obj.quota != null) {
            composite.y(desc, 6, QuotaSerializer.INSTANCE,
                    obj.quota);
        }

        composite.m(desc, 7, (KSerializerBase) serializers[7].getValue(), obj.profiles);
        // features is skipped when areEqual matches it against a freshly built BootstrapFeatures,
        // unless composite.d(desc) holds.
        if(composite.d(desc) || !Intrinsics.areEqual(obj.features, new BootstrapFeatures())) {
            composite.m(desc, 8, BootstrapFeaturesSerializer.INSTANCE, obj.features);
        }

        composite.a(desc);
    }
}
