/*
 * Turns one track's cue points into a seek index: each cue's byte size and duration are the
 * differences to the next cue. The last kept cue runs to the end of the content and to durationUs.
 * A track with no cue list, or an empty one, gets a null index, so canSeek is false and
 * seekPointsFor returns SeekTarget.start for both points.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CuePointSeekMap implements SeekIndex {
    public final SparseArray cuePointsByTrack;
    public final long durationUs;
    public final CueIndex seekMap;
    public final int trackId;

    public CuePointSeekMap(SparseArray cuePointsByTrack, long durationUs, int trackId, long contentPosition, long contentSize) {
        int lastIndex;
        this.cuePointsByTrack = cuePointsByTrack;
        this.durationUs = durationUs;
        this.trackId = trackId;
        List list = (List) cuePointsByTrack.get(trackId);
        if (list == null || list.isEmpty()) {
            this.seekMap = null;
            return;
        }
        int size = list.size();
        int[] sizes = new int[size];
        long[] offsets = new long[size];
        long[] durationsUs = new long[size];
        long[] timesUs = new long[size];
        for (int i = 0; i < size; i++) {
            CueEntry cue = (CueEntry) list.get(i);
            timesUs[i] = cue.timeUs;
            offsets[i] = cue.position;
        }
        int i = 0;
        while (true) {
            lastIndex = size - 1;
            if (i >= lastIndex) {
                break;
            }
            int next = i + 1;
            // Example: offsets 1000 and 1400 give 400 bytes, and times 0 and 500000 give 500000
            // µs.
            sizes[i] = (int) (offsets[next] - offsets[i]);
            durationsUs[i] = timesUs[next] - timesUs[i];
            i = next;
        }
        // Skip cue points that start at or after the total duration
        while (lastIndex > 0 && timesUs[lastIndex] >= durationUs) {
            // The loop stops at index 0, so the first cue is kept even if it also lies past
            // durationUs.
            lastIndex--;
        }
        // Example: contentPosition 5000 plus contentSize 20000 minus a last offset of 21000 gives
        // 4000 bytes.
        sizes[lastIndex] = (int) ((contentPosition + contentSize) - offsets[lastIndex]);
        long lastTimeUs = timesUs[lastIndex];
        // Example: durationUs 10000000 with a last cue at 9000000 leaves 1000000 µs.
        durationsUs[lastIndex] = durationUs - lastTimeUs;
        if (lastIndex < size - 1) {
            Delays.warn("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
            // All four arrays are cut to the same kept length, so CueIndex gets parallel arrays.
            int newLength = lastIndex + 1;
            sizes = Arrays.copyOf(sizes, newLength);
            offsets = Arrays.copyOf(offsets, newLength);
            durationsUs = Arrays.copyOf(durationsUs, newLength);
            timesUs = Arrays.copyOf(timesUs, newLength);
        }
        this.seekMap = new CueIndex(sizes, offsets, durationsUs, timesUs);
    }

    @Override
    public final SeekPointPair seekPointsFor(long timeUs) {
        return this.seekMap != null ? this.seekMap.seekPointsFor(timeUs) : new SeekPointPair(SeekTarget.start, SeekTarget.start);
    }

    @Override
    public final long totalDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean canSeek() {
        // This repeats the track lookup on each call instead of testing seekMap.
        List list = (List) this.cuePointsByTrack.get(this.trackId);
        return (list == null || list.isEmpty()) ? false : true;
    }
}
