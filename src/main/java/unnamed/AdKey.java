package unnamed;

import java.util.Objects;

/**
 * Which presentation an ad belongs to: the ad unit and the slot number the presenter gave it. A load or show
 * reported for an older slot no longer matches the current presentation.
 */
public final class AdKey {
    public final String adUnitId;
    public final long slotId;

    public AdKey(String adUnitId, long slotId) {
        this.adUnitId = adUnitId;
        this.slotId = slotId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdKey)) {
            return false;
        }
        AdKey other = (AdKey) o;
        return this.slotId == other.slotId && Objects.equals(this.adUnitId, other.adUnitId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.adUnitId, this.slotId);
    }

    @Override
    public final String toString() {
        return "AdKey(adUnitId=" + this.adUnitId + ", slotId=" + this.slotId + ")";
    }
}
