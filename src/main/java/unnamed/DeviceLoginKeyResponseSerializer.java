/*
 * Converts DeviceLoginKeyResponse to and from an encoded structure with one field, key_id, at
 * index 0. A single shared INSTANCE is created first and passed into its own descriptor.
 * getDescriptor, serialize and deserialize all work against that one descriptor.
 */
package unnamed;

public final class DeviceLoginKeyResponseSerializer implements GeneratedSerializerBase {
    public static final DeviceLoginKeyResponseSerializer INSTANCE;
    private static final SerialDescriptorBase descriptor;

    static {
        DeviceLoginKeyResponseSerializer deviceLoginKeyResponseSerializer = new DeviceLoginKeyResponseSerializer();
        INSTANCE = deviceLoginKeyResponseSerializer;
        PluginGeneratedSerialDescriptorBase pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.DeviceLoginKeyResponse", deviceLoginKeyResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.k("key_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceLoginKeyResponse value = (DeviceLoginKeyResponse) obj;
        SerialDescriptorBase serialDescriptor = descriptor;
        CompositeEncoderBase beginStructure = encoder.b(serialDescriptor);
        beginStructure.v(serialDescriptor, 0, value.keyId);
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorBase serialDescriptor = descriptor;
        CompositeDecoderBase beginStructure = decoder.b(serialDescriptor);
        boolean z = true;
        int i = 0;
        String str = null;
        // Reads field indices until g returns -1. i records what arrived: 1 if key_id was read, 0
        // if it never appeared. i is passed to the constructor together with the string.
        while (z) {
            int g = beginStructure.g(serialDescriptor);
            if (g != -1) {
                if (g == 0) {
                    str = beginStructure.l(serialDescriptor, 0);
                    i = 1;
                } else {
                    // Any index other than 0 or -1 ends decoding here with null instead of an
                    // object.
                    UnknownFieldErrors.d(g);
                    return null;
                }
            } else {
                z = false;
            }
        }
        beginStructure.a(serialDescriptor);
        return new DeviceLoginKeyResponse(i, str);
    }

    @Override
    public final KSerializerBase[] childSerializers() {
        // One child serializer, for the string at index 0.
        return new KSerializerBase[]{StringSerializerAdapter.a};
    }
}
