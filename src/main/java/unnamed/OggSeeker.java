/*
 * Seeks within an Ogg payload between startPosition and endPosition as a state machine that
 * repeated readSeekPosition calls drive forward. When the granule total is not known up front,
 * state 0 jumps near the end and state 1 reads pages up to the last one to learn totalGranules.
 * startSeek clamps a target and enters state 2, which narrows searchStart and searchEnd by
 * bisection and interpolation. State 3 then scans pages one by one until the target is passed.
 * Each call returns a byte position for the caller to move to, -1 when idle, or a negative value
 * built from startGranule when the scan ends.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggSeeker implements OggSeekable {
    public final OggStreamInfo streamInfo;
    public long totalGranules;
    public final long startPosition;
    public final long endPosition;
    public final OggPageReader pageReader;
    public int state;
    public long initialPosition;
    public long targetGranule;
    public long searchStart;
    public long searchEnd;
    public long startGranule;
    public long endGranule;

    public OggSeeker(OggStreamInfo streamInfo, long startPosition, long endPosition, long streamLength, long totalGranules, boolean granulesKnown) {
        Asserts.checkArgument(startPosition >= 0 && endPosition > startPosition);
        this.streamInfo = streamInfo;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // The granule count passed in is used when the stream length equals the payload span or
        // granulesKnown is set; otherwise the end has to be scanned first.
        if (streamLength == endPosition - startPosition || granulesKnown) {
            this.totalGranules = totalGranules;
            this.state = 4;
        } else {
            this.state = 0;
        }
        this.pageReader = new OggPageReader();
    }

    @Override
    public final long readSeekPosition(ExtractorInput input) throws IOException {
        int currentState = this.state;
        long payloadEnd = this.endPosition;
        OggPageReader pageReader = this.pageReader;
        if (currentState != 0) {
            if (currentState != 1) {
                if (currentState != 2) {
                    if (currentState != 3) {
                        return -1L;
                    }
                } else {
                    // Equal bounds mean the search has converged, so control falls through to the
                    // linear scan.
                    long start = this.searchStart;
                    long end = this.searchEnd;
                    long nextPosition;
                    if (start == end) {
                        nextPosition = -1L;
                    } else {
                        long position = input.getPosition();
                        // If no page is found before searchEnd, reading resumes from searchStart,
                        // unless that is where reading already was, in which case no page can be
                        // found at all.
                        if (!pageReader.skipToNextPage(input, end)) {
                            nextPosition = this.searchStart;
                            if (nextPosition == position) {
                                Checks.reportMalformed("No ogg page can be found.");
                                return 0L;
                            }
                        } else {
                            // The page is only peeked, and resetPeekPosition leaves the read
                            // position at its start for the arithmetic below.
                            pageReader.populate(input, false);
                            input.resetPeekPosition();
                            long target = this.targetGranule;
                            long pageGranule = pageReader.granulePosition;
                            long granuleDistance = target - pageGranule;
                            int pageSize = pageReader.headerSize + pageReader.bodySize;
                            // Close enough to the target: the rest is found by a linear scan.
                            if (granuleDistance >= 0L && granuleDistance < 72000L) {
                                nextPosition = -1L;
                            } else {
                                // A page past the target becomes the new upper bound; otherwise
                                // the lower bound moves to just past this page.
                                if (granuleDistance < 0L) {
                                    this.searchEnd = position;
                                    endGranule = pageGranule;
                                } else {
                                    this.searchStart = input.getPosition() + pageSize;
                                    this.startGranule = pageGranule;
                                }
                                long newEnd = this.searchEnd;
                                nextPosition = this.searchStart;
                                long range = newEnd - nextPosition;
                                // Below 100000 bytes the bounds collapse onto searchStart, so the
                                // next call starts the linear scan there.
                                if (range < 100000L) {
                                    this.searchEnd = nextPosition;
                                } else {
                                    // Interpolate the next position from the granule distance.
                                    long size = pageSize;
                                    // A page past the target steps back two page sizes, and one
                                    // before it steps back only one.
                                    long pagesBack = granuleDistance <= 0L ? 2L : 1L;
                                    long offset = input.getPosition() - size * pagesBack;
                                    // For a target of 100000, a page at granule 20000 at byte 1000
                                    // with size 500, bounds 1500..501000 and granules
                                    // 20000..200000: 80000*499500/180000 = 222000, plus an offset
                                    // of 500, gives 222500, kept within searchStart..searchEnd-1.
                                    long estimate = granuleDistance * range / (endGranule - this.startGranule) + offset;
                                    String deviceInfo = PlatformUtil.DEVICE_INFO;
                                    nextPosition = Math.max(nextPosition, Math.min(estimate, newEnd + -1L));
                                }
                            }
                        }
                    }
                    if (nextPosition != -1L) {
                        return nextPosition;
                    }
                    this.state = 3;
                }
                // Each page at or before the target advances searchStart and startGranule, and the
                // first page beyond it ends the seek; a last accepted granule of 95000 returns
                // -95002.
                while (true) {
                    pageReader.skipToNextPage(input, -1L);
                    pageReader.populate(input, false);
                    if (pageReader.granulePosition > this.targetGranule) {
                        input.resetPeekPosition();
                        this.state = 4;
                        return -(this.startGranule + 2L);
                    }
                    input.skipFully(pageReader.headerSize + pageReader.bodySize);
                    this.searchStart = input.getPosition();
                    this.startGranule = pageReader.granulePosition;
                }
            }
        } else {
            long position = initialPosition = input.getPosition();
            this.state = 1;
            // Begins the end search 65307 bytes before endPosition when that lies ahead, returning
            // it so the caller moves there and calls again in state 1.
            long lastPageSearchStart = -65307L + payloadEnd;
            if (lastPageSearchStart > position) {
                return lastPageSearchStart;
            }
        }
        // Clearing the reader's header fields makes the end scan start from a blank page.
        pageReader.flags = 0;
        pageReader.granulePosition = 0L;
        pageReader.segmentCount = 0;
        pageReader.headerSize = 0;
        pageReader.bodySize = 0;
        // Walk to the last page to find the total granule count.
        if (pageReader.skipToNextPage(input, -1L)) {
            pageReader.populate(input, false);
            input.skipFully(pageReader.headerSize + pageReader.bodySize);
            long lastGranule = pageReader.granulePosition;
            // Stops at a page carrying header flag 0x04 (the Ogg end-of-stream bit), at
            // endPosition, when no further page is found, or when populate returns false.
            while ((pageReader.flags & 4) != 4 && pageReader.skipToNextPage(input, -1L) && input.getPosition() < payloadEnd && pageReader.populate(input, true)) {
                int pageSize = pageReader.headerSize + pageReader.bodySize;
                try {
                    input.skipFully(pageSize);
                } catch (EOFException e) {
                    break;
                }
                lastGranule = pageReader.granulePosition;
            }
            // The last granule seen becomes the total, and initialPosition is returned so the
            // caller goes back to where reading began.
            totalGranules = lastGranule;
            this.state = 4;
            return initialPosition;
        }
        // If no page is found at all, it is reported as a missing page and 0 is returned.
        Checks.reportMissingPage();
        return 0L;
    }

    @Override
    public final SeekMap createSeekMap() {
        // A zero total gives no seek map.
        if (this.totalGranules != 0L) {
            return new OggSeekMap(this);
        }
        return null;
    }

    @Override
    public final void startSeek(long granule) {
        long lastGranule = this.totalGranules + -1L;
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        // Clamps the target to 0..totalGranules-1 and resets the bounds to the whole payload; with
        // 1000 granules, a request for 5000 becomes 999 and -3 becomes 0.
        this.targetGranule = Math.max(0L, Math.min(granule, lastGranule));
        this.state = 2;
        this.searchStart = this.startPosition;
        this.searchEnd = this.endPosition;
        this.startGranule = 0L;
        this.endGranule = this.totalGranules;
    }
}
