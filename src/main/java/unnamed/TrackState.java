/*
 * Holds mutable reading state for tracks from one TrackSource: the current track, start and sample
 * positions and times, end-of-input and keyframe flags, and id-keyed SparseArrays of tracks and
 * streams. filling starts as false.
 */
package unnamed;

import android.util.SparseArray;

public final class TrackState {
    public int currentTrack;
    public long startPosition;
    public long startTimeUs;
    public long samplePosition;
    public long sampleTimeUs;
    public boolean endOfInput;
    public boolean sampleIsKeyframe;
    public final TrackSource source;
    public final SparseArray tracksById;
    public final SparseArray streamsById;
    public boolean filling;

    public TrackState(TrackSource source) {
        this.source = source;
        this.tracksById = new SparseArray<>();
        this.streamsById = new SparseArray<>();
        new ByteSlice(new byte[128], 0, 0);
        this.filling = false;
    }
}
