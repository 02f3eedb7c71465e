package unnamed;

/**
 * The other version's auto-connect probe result for a policy's profile: the profile id and the latency
 * measured to it (PolicyProbeResultSerializer, which nothing builds, reads and writes it).
 */
public final class PolicyProbeResult {
    public final String profileId;
    public final long latencyMillis;

    public PolicyProbeResult(String profileId, long latencyMillis) {
        this.profileId = profileId;
        this.latencyMillis = latencyMillis;
    }

    /** The serializer's constructor: seen has bit 1 for profile_id and bit 2 for latency_millis, both required. */
    public PolicyProbeResult(int seen, long latencyMillis, String profileId) {
        if ((seen & 3) != 3) {
            throw new kotlinx.serialization.SerializationException(
                    "PolicyProbeResult needs profile_id and latency_millis");
        }
        this.profileId = profileId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PolicyProbeResult)) return false;
        PolicyProbeResult that = (PolicyProbeResult) other;
        return latencyMillis == that.latencyMillis && java.util.Objects.equals(profileId, that.profileId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(profileId) * 31 + Long.hashCode(latencyMillis);
    }

    @Override
    public String toString() {
        return "PolicyProbeResult(profileId=" + profileId + ", latencyMillis=" + latencyMillis + ")";
    }
}
