/*
 * Reader contract with a position skip, a flag-driven read into a format slot and sample buffer, a
 * readiness check and an error check.
 */
package unnamed;

public interface TrackSampleReader {
    int skipTo(long position);

    int readData(FormatSlot formatSlot, InputSampleBuffer buffer, int flags);

    boolean isReady();

    void maybeThrowError();
}
