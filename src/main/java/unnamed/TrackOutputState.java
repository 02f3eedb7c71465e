/*
 * Mutable per-track state that feeds a SampleOutput. flush records one sample covering the bytes
 * between lastPosition and currentPosition, stamped with lastTimeUs.
 */
package unnamed;

public final class TrackOutputState {
    public long currentPosition;
    public boolean pending;
    public int count;
    public long startTimeUs;
    public boolean released;
    public boolean sawKeyframe;
    public boolean dirty;
    public boolean enabled;
    public boolean seeking;
    public long lastPosition;
    public long lastTimeUs;
    public boolean reverse;
    public final SampleOutput output;

    public TrackOutputState(SampleOutput sampleOutput) {
        this.output = sampleOutput;
    }

    public final void flush(int n) {
        // Returns when lastTimeUs holds Long.MIN_VALUE + 1, or when no bytes lie between the two
        // positions.
        if (this.lastTimeUs == -9223372036854775807L) return;
        if (this.currentPosition == this.lastPosition) return;
        boolean bl = this.reverse;
        // Size is the position difference cast to int. Example: lastPosition 1000 and
        // currentPosition 1400 give 400. reverse maps to flag 1.
        this.output.recordSample(this.lastTimeUs, bl ? 1 : 0, (int)(this.currentPosition - this.lastPosition), n, null);
    }
}
