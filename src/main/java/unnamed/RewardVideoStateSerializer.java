/*
 * Generated serializer that encodes a RewardVideoQuota as four fields, three longs and a string,
 * in fixed index order. deserialize reads fields in whatever order the decoder reports and records
 * which ones it saw in a bitmask, which it passes to the RewardVideoQuota constructor. serialize
 * always writes all four.
 */
package unnamed;

public final class RewardVideoStateSerializer implements GeneratedSerializer {
    public static final RewardVideoStateSerializer INSTANCE = new RewardVideoStateSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor's element indices: three long fields, then the string.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RewardVideoStateSerializer.descriptor;
        DecoderScope reader = decoder.begin(descriptor);
        // Bit 1 marks limit_bytes, bit 2 used_bytes, bit 4 bonus_bytes and bit 8 rolls_at. Reading
        // only limit_bytes and rolls_at gives mask 9.
        int mask = 0;
        long limitBytes = 0L;
        long usedBytes = 0L;
        long bonusBytes = 0L;
        String rollsAt = null;
        int running = 1;

        while (running != 0) {
            // A value of -1 from nextIndex means no more fields and ends the loop.
            int index = reader.nextIndex(descriptor);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    limitBytes = reader.readLong(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    usedBytes = reader.readLong(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    bonusBytes = reader.readLong(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    rollsAt = reader.readString(descriptor, 3);
                    mask |= 8;
                    break;
                default:
                    // An index outside 0 to 3 goes to Log2.unknownField, and the method returns
                    // null instead of a quota.
                    Log2.unknownField(index);
                    return null;
            }
        }

        reader.end(descriptor);
        return new RewardVideoQuota(mask, limitBytes, usedBytes, bonusBytes, rollsAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RewardVideoQuota quota = (RewardVideoQuota) value;
        quota.getClass();
        SerialDescriptor descriptor = RewardVideoStateSerializer.descriptor;
        EncoderScope scope = encoder.begin(descriptor);
        scope.writeLong(descriptor, 0, quota.limitBytes);
        scope.writeLong(descriptor, 1, quota.usedBytes);
        scope.writeLong(descriptor, 2, quota.bonusBytes);
        scope.writeString(descriptor, 3, quota.rollsAt);
        scope.end(descriptor);
    }

    static {
        // INSTANCE is declared first, so it already exists when it is passed here. Each addElement
        // with false marks the element as not optional, and the names are the keys used in the
        // encoded form.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.lanbemex.vpn.account.RewardVideoState.Quota", INSTANCE, 4);
        generated.addElement("limit_bytes", false);
        generated.addElement("used_bytes", false);
        generated.addElement("bonus_bytes", false);
        generated.addElement("rolls_at", false);
        descriptor = generated;
    }
}
