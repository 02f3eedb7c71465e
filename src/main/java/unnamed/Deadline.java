package unnamed;

import android.os.SystemClock;

/** A point on the elapsed-realtime clock that a routing cache entry stays good until (TunnelPeer reads it). */
public final class Deadline {
    public final long atElapsedMillis;

    public Deadline(long atElapsedMillis) {
        this.atElapsedMillis = atElapsedMillis;
    }

    /** Milliseconds left; zero or less once it has passed. */
    public long remainingMillis() {
        return this.atElapsedMillis - SystemClock.elapsedRealtime();
    }
}
