package unnamed;

/** The traffic totals of the running tunnel in bytes, as the status stream pushes them. */
public final class TrafficSample {
    public static final TrafficSample EMPTY = new TrafficSample(0L, 0L);

    public final long uplinkTotal;
    public final long downlinkTotal;

    public TrafficSample(long uplinkTotal, long downlinkTotal) {
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
    }

    @Override
    public boolean equals(Object other) {
        // equal totals are the same sample, so a state flow does not re-emit an idle second
        return other instanceof TrafficSample && ((TrafficSample) other).uplinkTotal == uplinkTotal
                && ((TrafficSample) other).downlinkTotal == downlinkTotal;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(uplinkTotal) * 31 + Long.hashCode(downlinkTotal);
    }
}
