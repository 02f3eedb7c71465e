package unnamed;

/** The reward-video quota as the account stores it (RewardVideoState.Quota): limit, usage and bonus in bytes, and when it rolls over. */
public final class RewardVideoQuota {
    public final long limitBytes;
    public final long usedBytes;
    public final long bonusBytes;
    public final String rollsAt;

    public RewardVideoQuota(int seen, long limitBytes, long usedBytes, long bonusBytes, String rollsAt) {
        // All four elements are required: a missing one is reported against the serializer's descriptor.
        if ((seen & 0xF) != 0xF) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0xF, RewardVideoStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.limitBytes = limitBytes;
        this.usedBytes = usedBytes;
        this.bonusBytes = bonusBytes;
        this.rollsAt = rollsAt;
    }
}
