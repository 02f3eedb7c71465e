/*
 * Searches for the byte position that matches a target time. startSeek builds a SegmentState from
 * the seek map, and continueSearch then narrows its byte and time bounds using readings from
 * reader. The search ends when the range falls within searchThreshold or a reading settles the
 * position. Each result is 0 when the input already sits at the wanted position, or 1 after that
 * position is stored in the holder. current is shared by both calls and is cleared when a search
 * ends, so startSeek must run before continueSearch.
 */
package unnamed;

import java.io.IOException;

public final class SeekableTimeline {
    public SegmentState current;
    public final h47 reader;
    public final SeekMapTable seekMap;
    public final int searchThreshold;

    public SeekableTimeline(SeekParams params, h47 reader, long durationUs, long upperTime, long lowerPosition, long upperPosition, long bytesPerFrame, int searchThreshold) {
        this.reader = reader;
        this.searchThreshold = searchThreshold;
        this.seekMap = new SeekMapTable(params, durationUs, upperTime, lowerPosition, upperPosition, bytesPerFrame);
    }

    /**
     * Returns 0 when input.p() already equals position; otherwise it stores the position in
     * holder.b and returns 1.
     */
    public static final int seekTo(o47 input, long position, w47 holder) {
        if (position == input.p()) {
            return 0;
        }
        holder.b = position;
        return 1;
    }

    /**
     * Joins four bytes starting at index, most significant first: 00 00 01 02 gives 258. Masking
     * with 255 stops negative bytes from sign-extending, and index + 3 must lie inside the array.
     */
    public static int readBigEndianInt(int index, byte[] bytes) {
        return (bytes[index + 3] & 255) | ((bytes[index] & 255) << 24) | ((bytes[index + 1] & 255) << 16) | ((bytes[index + 2] & 255) << 8);
    }

    public final void startSeek(long timeUs) {
        SegmentState segmentState = this.current;
        // A repeated request for the same time keeps the search that is already running.
        if (segmentState != null && segmentState.timeUs == timeUs) {
            return;
        }
        SeekMapTable table = this.seekMap;
        // The time is turned into a target through the params. The search starts over the whole
        // table range, with a lower time of 0.
        long targetPosition = table.params.targetFor(timeUs);
        long upperTime = table.upperTime;
        long lowerPosition = table.lowerPosition;
        long upperPosition = table.upperPosition;
        long bytesPerFrame = table.bytesPerFrame;
        SegmentState state = new SegmentState(0);
        state.timeUs = timeUs;
        state.targetPosition = targetPosition;
        state.lowerTime = 0L;
        state.upperTime = upperTime;
        state.lowerPosition = lowerPosition;
        state.upperPosition = upperPosition;
        state.bytesPerFrame = bytesPerFrame;
        state.estimate = SegmentState.estimate(targetPosition, 0L, upperTime, lowerPosition, upperPosition, bytesPerFrame);
        this.current = state;
    }

    public final int continueSearch(o47 input, w47 holder) throws IOException {
        while (true) {
            SegmentState state = this.current;
            long lower = state.lowerPosition;
            long upper = state.upperPosition;
            long estimate = state.estimate;
            // Once the byte range fits within searchThreshold, the lower bound is taken as the
            // answer and the search state is dropped.
            if (upper - lower <= this.searchThreshold) {
                this.current = null;
                this.reader.reset();
                return seekTo(input, lower, holder);
            }
            long skipOffset = estimate - input.p();
            // The input is skipped forward only when the estimate lies 0 to 262144 bytes ahead.
            // Otherwise a seek is returned and current is kept, so the next call goes on from
            // there.
            if (skipOffset < 0 || skipOffset > 262144) {
                return seekTo(input, estimate, holder);
            }
            input.s((int) skipOffset);
            input.e();
            WindowCounter windowCounter = this.reader.read(input, state.targetPosition);
            // -3 ends the search at the estimate, -2 raises the lower bound and -1 lowers the
            // upper bound. Any other id ends the search at its acknowledged position, after first
            // skipping there when that lies within 262144 bytes.
            if (windowCounter.streamId == -3) {
                this.current = null;
                this.reader.reset();
                return seekTo(input, estimate, holder);
            } else if (windowCounter.streamId == -2) {
                state.lowerTime = windowCounter.total;
                state.lowerPosition = windowCounter.acknowledged;
                // The estimate is recomputed from the narrowed bounds before the next pass of the
                // loop.
                state.estimate = SegmentState.estimate(state.targetPosition, windowCounter.total, state.upperTime, windowCounter.acknowledged, state.upperPosition, state.bytesPerFrame);
            } else if (windowCounter.streamId != -1) {
                long finalSkip = windowCounter.acknowledged - input.p();
                if (finalSkip >= 0 && finalSkip <= 262144) {
                    input.s((int) finalSkip);
                }
                this.current = null;
                this.reader.reset();
                return seekTo(input, windowCounter.acknowledged, holder);
            } else {
                state.upperTime = windowCounter.total;
                state.upperPosition = windowCounter.acknowledged;
                state.estimate = SegmentState.estimate(state.targetPosition, state.lowerTime, windowCounter.total, state.lowerPosition, windowCounter.acknowledged, state.bytesPerFrame);
            }
        }
    }
}
