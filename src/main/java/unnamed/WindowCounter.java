/*
 * Tracks a total and an acknowledged amount for a stream and reports their difference as
 * unacknowledged. update and getUnacknowledged both run under the object's monitor. update only
 * adds to the two amounts and then checks that acknowledged has not passed total.
 */
package unnamed;

public final class WindowCounter {
    public static final WindowCounter INITIAL = new WindowCounter(-3, -9223372036854775807L, -1L);

    /**
     * Set to 0 by the three-argument constructor and to 1 by the stream-only one; only kind 1 gets
     * the detailed toString.
     */
    public final int kind;
    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int streamId, long total, long acknowledged) {
        this.kind = 0;
        this.streamId = streamId;
        this.total = total;
        this.acknowledged = acknowledged;
    }

    public static void update(WindowCounter counter, long totalIncrease, long acknowledgedIncrease, int flags) {
        // Flag bit 1 drops the total increase and bit 2 drops the acknowledged increase; for
        // example, update(c, 5, 3, 2) adds 5 to total only.
        long total = (flags & 1) != 0 ? 0L : totalIncrease;
        long acknowledged = (flags & 2) != 0 ? 0L : acknowledgedIncrease;

        synchronized (counter) {
            if (!(total >= 0L)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (!(acknowledged >= 0L)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            counter.total += total;
            counter.acknowledged += acknowledged;
            // Checked after adding: with total 10 and acknowledged 4, increases of 0 and 8 leave
            // acknowledged at 12, above total, and throw.
            if (!(counter.acknowledged <= counter.total)) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }

    public synchronized long getUnacknowledged() {
        return total - acknowledged;
    }

    public String toString() {
        if (kind == 1) {
            return "WindowCounter(streamId=" + streamId + ", total=" + total + ", acknowledged=" + acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
        }
        return super.toString();
    }

    public WindowCounter(int streamId) {
        this.kind = 1;
        this.streamId = streamId;
    }
}
