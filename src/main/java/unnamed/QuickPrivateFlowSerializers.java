/*
 * Reads and writes MobileCapabilities as ten elements: nine boolean flags at indices 0-8 and the
 * nested quick_auth object at 9. deserialize takes elements in whatever order they arrive and
 * records each index in a bit mask that it passes to MobileCapabilities; serialize writes the nine
 * flags in order and then quick_auth. The descriptor built once in the static block is shared by
 * both directions.
 */
package unnamed;

/**
 * MobileCapabilities' serializer (the name its companion gives it): the /capabilities answer. Every
 * element is optional; an absent one takes MobileCapabilities' default.
 */
public final class QuickPrivateFlowSerializers implements GeneratedSerializer {
    public static final QuickPrivateFlowSerializers INSTANCE = new QuickPrivateFlowSerializers();
    private static final SerialDescriptorBase descriptor;

    static {
        PluginGeneratedSerialDescriptorBase desc = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.MobileCapabilities", INSTANCE, 10);
        desc.k("email_password", true);
        desc.k("email_registration", true);
        desc.k("apple_sign_in", true);
        desc.k("google_sign_in", true);
        desc.k("apple_billing", true);
        desc.k("google_billing", true);
        desc.k("push_notifications", true);
        desc.k("connection_leases", true);
        desc.k("installation_id_migration", true);
        desc.k("quick_auth", true);
        descriptor = desc;
    }

    @Override
    public final KSerializerBase[] childSerializers() {
        // The array's order must match the descriptor's indices: nine boolean adapters for 0-8,
        // then QuickCapabilitiesSerializer for quick_auth at 9.
        KSerializerBase bool = BooleanSerializerAdapter.a;
        return new KSerializerBase[]{bool, bool, bool, bool, bool, bool, bool, bool, bool, QuickCapabilitiesSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptorBase desc = descriptor;
        CompositeDecoderBase input = decoder.b(desc);
        boolean[] flags = new boolean[9];
        QuickCapabilities quickAuth = null;
        int seen = 0;
        while (true) {
            int index = input.g(desc);
            if (index == -1) {
                break;
            } else if (index >= 0 && index < 9) {
                flags[index] = input.x(desc, index);
            } else if (index == 9) {
                quickAuth = (QuickCapabilities) input.p(desc, 9, QuickCapabilitiesSerializer.instance, quickAuth);
            } else {
                // Any index other than -1 through 9 goes to UnknownFieldErrors.d, and deserialize
                // then returns null.
                UnknownFieldErrors.d(index);
                return null;
            }
            // For example, input holding only google_sign_in (3) and quick_auth (9) gives seen = 8
            // | 512 = 520; flags[3] and quickAuth are set, and the other flags stay false.
            seen |= 1 << index;
        }
        input.a(desc);
        // Passing seen lets MobileCapabilities tell a flag that was never read, still false in the
        // array, from one that was read as false.
        return new MobileCapabilities(seen, flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], flags[7],
                flags[8], quickAuth);
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MobileCapabilities capabilities = (MobileCapabilities) value;
        SerialDescriptorBase desc = descriptor;
        CompositeEncoderBase output = encoder.b(desc);
        // The flags must stay in descriptor order, from email_password to
        // installation_id_migration, or each value would be written under another element's name.
        boolean[] flags = {capabilities.emailPassword, capabilities.emailRegistration, capabilities.appleSignIn,
                capabilities.googleSignIn, capabilities.appleBilling, capabilities.googleBilling,
                capabilities.pushNotifications, capabilities.connectionLeases, capabilities.installationIdMigration};
        for (int i = 0; i < flags.length; i++) {
            output.l(desc, i, flags[i]);
        }
        output.m(desc, 9, QuickCapabilitiesSerializer.instance, capabilities.quickAuth);
        output.a(desc);
    }
}
