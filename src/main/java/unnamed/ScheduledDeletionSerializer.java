/*
 * Serializer for ScheduledDeletion with one required string element, scheduled_at. The static
 * descriptor declares that element once. deserialize reads it by index and marks it in a seen
 * bitmask, and serialize writes field a at index 0. INSTANCE is assigned before the static block
 * runs, so the descriptor can refer to it.
 */
package unnamed;

public final class ScheduledDeletionSerializer implements GeneratedSerializerBase {
    public static final ScheduledDeletionSerializer INSTANCE = new ScheduledDeletionSerializer();
    private static final SerialDescriptorBase descriptor;

    static {
        PluginGeneratedSerialDescriptorBase pluginDescriptor = new PluginGeneratedSerialDescriptorBase("com.lanbemex.vpn.account.ScheduledDeletion", INSTANCE, 1);
        pluginDescriptor.k("scheduled_at", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializerBase[] childSerializers() {
        // Index 0 is the only child and uses the string serializer.
        return new KSerializerBase[] {StringSerializerAdapter.a};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptorBase desc = descriptor;
        CompositeDecoderBase composite = decoder.b(desc);
        boolean reading = true;
        String scheduledAt = null;
        int seen = 0;
        // Reads until index -1. Any index other than 0 is passed to UnknownFieldErrors.d and the method returns
        // null.
        while (reading) {
            int index = composite.g(desc);
            // The decoder signals the end of the structure with -1. Until then each loop pass
            // reads one element.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    UnknownFieldErrors.d(index);
                    return null;
                }
                scheduledAt = composite.l(desc, 0);
                // Bit 1 marks scheduled_at as read. If it never arrives, ScheduledDeletion gets seen 0 and a
                // null value.
                seen = 1;
            }
        }
        // The composite is closed only after -1 arrives. The unknown-index path returns before it
        // is reached.
        composite.a(desc);
        return new ScheduledDeletion(seen, scheduledAt);
    }

    @Override
    public SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ScheduledDeletion scheduledDeletion = (ScheduledDeletion) obj;
        scheduledDeletion.getClass();
        SerialDescriptorBase desc = descriptor;
        // The same descriptor opens and closes the composite, with the single field written at
        // index 0 in between.
        CompositeEncoderBase composite = encoder.b(desc);
        composite.v(desc, 0, scheduledDeletion.a);
        composite.a(desc);
    }
}
