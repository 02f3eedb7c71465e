/*
 * Hand-written form of a kotlinx serializer for a store purchase request. It has three string
 * fields at indices 0, 1 and 2, which the descriptor, childSerializers, deserialize and serialize
 * must all list in the same order.
 */
package unnamed;

/**
 * The generated serializer of GoogleStorePurchaseRequest (POST /billing/purchase and /billing/restore):
 * provider, product_id and purchase_token, all required, in that order.
 */
public final class GoogleStorePurchaseRequestSerializer implements GeneratedSerializerBase {
    /**
     * INSTANCE is declared above the static block, and Java runs static initialisers in textual
     * order, so it is already set when passed to the descriptor; moving it below would pass null.
     */
    public static final GoogleStorePurchaseRequestSerializer INSTANCE = new GoogleStorePurchaseRequestSerializer();
    private static final SerialDescriptorBase descriptor;

    static {
        PluginGeneratedSerialDescriptorBase desc = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.GoogleStorePurchaseRequest", INSTANCE, 3);
        desc.k("provider", false);
        desc.k("product_id", false);
        desc.k("purchase_token", false);
        descriptor = desc;
    }

    @Override
    public final KSerializerBase[] childSerializers() {
        StringSerializerAdapter string = StringSerializerAdapter.a;
        return new KSerializerBase[]{string, string, string};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorBase desc = descriptor;
        CompositeDecoderBase input = decoder.b(desc);
        // Each field read sets bit 1 << index in seen. A body with only provider and
        // purchase_token gives seen = 1 | 4 = 5 and leaves productId null; the mask goes to the
        // constructor along with the values.
        int seen = 0;
        String provider = null;
        String productId = null;
        String purchaseToken = null;
        while (true) {
            int index = input.g(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                provider = input.l(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                productId = input.l(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                purchaseToken = input.l(desc, 2);
                seen |= 4;
            } else {
                // An index other than -1, 0, 1 or 2 goes to UnknownFieldErrors, and deserialize
                // then returns null without making the input.a call below.
                UnknownFieldErrors.d(index);
                return null;
            }
        }
        input.a(desc);
        return new GoogleStorePurchaseRequest(seen, provider, productId, purchaseToken);
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GoogleStorePurchaseRequest request = (GoogleStorePurchaseRequest) value;
        SerialDescriptorBase desc = descriptor;
        CompositeEncoderBase output = encoder.b(desc);
        output.v(desc, 0, request.provider);
        output.v(desc, 1, request.productId);
        output.v(desc, 2, request.purchaseToken);
        output.a(desc);
    }
}
