/*
 * Pairs a long timestamp with an int array, kept by reference as passed.
 */
package unnamed;

public final class TimestampedIndices {
    public final long timestamp;
    public final int[] values;

    public TimestampedIndices(long timestamp, int[] values) {
        this.timestamp = timestamp;
        this.values = values;
    }
}
