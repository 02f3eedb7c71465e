/*
 * Wraps one latency in milliseconds as a PingState. Two results are equal exactly when their
 * values match, and the hash is that value.
 */
package unnamed;

/** A measured latency in milliseconds. */
public final class PingResult implements PingState {
    public final int value;

    public PingResult(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PingResult && ((PingResult) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
