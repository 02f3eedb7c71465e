/*
 * Adds elapsed milliseconds, priority and shift-by-amount operations to the i57 contract.
 */
package unnamed;

public interface TimedSource extends i57 {
    long getElapsedMillis();

    int getPriority();

    long shiftBy(long amount);
}
