/*
 * Carries a finished probe's counts as a value: two instances with the same reachableCount and
 * probedCount are equal and hash alike.
 */
package unnamed;

/** A latency probe finished: reachableCount of probedCount servers answered. */
public final class ProbeFinishedStatus extends ServerStatus {
    public final int reachableCount;
    public final int probedCount;

    public ProbeFinishedStatus(int reachableCount, int probedCount) {
        this.reachableCount = reachableCount;
        this.probedCount = probedCount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProbeFinishedStatus && ((ProbeFinishedStatus) o).reachableCount == reachableCount
                && ((ProbeFinishedStatus) o).probedCount == probedCount;
    }

    @Override
    public int hashCode() {
        // For example, 3 of 5 hashes to 3*31+5 = 98 and 5 of 3 to 158, so swapped counts hash
        // differently.
        return reachableCount * 31 + probedCount;
    }

    @Override
    public String toString() {
        return "ProbeFinishedStatus(reachableCount=" + reachableCount + ", probedCount=" + probedCount + ")";
    }
}
