/*
 * Reads queued samples for one track of a SampleHost, using the ChunkQueue at trackIndex. readData
 * and skipTo return early when the host is disabled and prepare the track first. They then inspect
 * the queue's read and write indices under the queue's lock and advance readIndex as samples are
 * consumed or skipped. isReady and maybeThrowError report readiness and stored or loader errors.
 */
package unnamed;

import java.io.IOException;

public final class TrackSampleStream implements SampleReader {
    public final SampleHost source;
    public final int trackIndex;

    public TrackSampleStream(SampleHost source, int trackIndex) {
        this.source = source;
        this.trackIndex = trackIndex;
    }

    @Override
    public final int skipTo(long j) {
        SampleHost sampleHost = this.source;
        int i2 = this.trackIndex;
        if (sampleHost.isDisabled()) {
            return 0;
        }
        sampleHost.ensureTrackPrepared(i2);
        ChunkQueue chunkQueue = sampleHost.queues[i2];
        boolean z2 = sampleHost.endOfStream;
        int i;
        synchronized (chunkQueue) {
            int readIndex = chunkQueue.readIndex;
            int arrayIndex = chunkQueue.toArrayIndex(readIndex);
            int writeIndex = chunkQueue.writeIndex;
            // Nothing is skipped when no sample is unread or when the target time precedes the
            // next unread sample.
            if (chunkQueue.readIndex == writeIndex || j < chunkQueue.timesUs[arrayIndex]) {
                i = 0;
            } else if (j > chunkQueue.largestQueuedTimeUs && z2) {
                i = writeIndex - readIndex;
            } else {
                // Otherwise the queue searches the unread samples from arrayIndex for the position
                // matching time j, and a result of -1 means no match and becomes 0.
                i = chunkQueue.searchIndex(arrayIndex, writeIndex - readIndex, j, true);
                if (i == -1) {
                    i = 0;
                }
            }
        }
        // Checks.check tests that the count is non-negative and keeps readIndex at or below
        // writeIndex before the count is applied.
        synchronized (chunkQueue) {
            Checks.check(i >= 0 && chunkQueue.readIndex + i <= chunkQueue.writeIndex);
            chunkQueue.readIndex += i;
        }
        if (i == 0) {
            sampleHost.clearTrackWaiting(i2);
            return 0;
        }
        return i;
    }

    @Override
    public final int readData(FormatSlot formatHolder, DecoderInput decoderInput, int i) {
        SampleHost sampleHost = this.source;
        int i3 = this.trackIndex;
        if (sampleHost.isDisabled()) {
            return -3;
        }
        sampleHost.ensureTrackPrepared(i3);
        ChunkQueue chunkQueue = sampleHost.queues[i3];
        boolean z4 = sampleHost.endOfStream;
        boolean z5 = (i & 2) != 0;
        SampleHolder sampleHolder = chunkQueue.sampleHolder;
        int i2;
        synchronized (chunkQueue) {
            decoderInput.formatRequired = false;
            int sampleIndex = chunkQueue.sampleOffset + chunkQueue.readIndex;
            // Once a pending index is set, samples from that index on are held back and reported as
            // end of stream.
            boolean pendingReached = chunkQueue.pendingIndex != -1 && sampleIndex >= chunkQueue.pendingIndex;
            if (chunkQueue.readIndex != chunkQueue.writeIndex && !pendingReached) {
                TrackFormat sampleFormat = ((SampleEntry) chunkQueue.sampleEntries.valueAt(sampleIndex)).format;
                // A format that differs from downstreamFormat, or flag 2, is reported with -5
                // before the sample; readIndex stays put, so the next call returns the sample
                // itself.
                if (!z5 && sampleFormat == chunkQueue.downstreamFormat) {
                    int arrayIndex = chunkQueue.toArrayIndex(chunkQueue.readIndex);
                    // When an error is stored on the queue, nothing is read: formatRequired is set
                    // and -3 is returned.
                    if (chunkQueue.error != null) {
                        int ignoredFlags = chunkQueue.flags[arrayIndex];
                        decoderInput.formatRequired = true;
                        i2 = -3;
                    } else {
                        int flags = chunkQueue.flags[arrayIndex];
                        decoderInput.flags = flags;
                        // The last queued sample at end of stream gets 0x20000000 added to its
                        // flags.
                        if (chunkQueue.readIndex == chunkQueue.writeIndex - 1 && (z4 || chunkQueue.eosReached)) {
                            decoderInput.flags = 0x20000000 | flags;
                        }
                        decoderInput.timeUs = chunkQueue.timesUs[arrayIndex];
                        // Offset, size and crypto data are staged in sampleHolder for the data
                        // copy that runs after the lock is released.
                        sampleHolder.offset = chunkQueue.offsets[arrayIndex];
                        sampleHolder.size = chunkQueue.sizes[arrayIndex];
                        sampleHolder.cryptoData = chunkQueue.cryptoInfos[arrayIndex];
                        i2 = -4;
                    }
                } else {
                    chunkQueue.readFormat(sampleFormat, formatHolder);
                    i2 = -5;
                }
            } else if (z4 || chunkQueue.eosReached || pendingReached) {
                decoderInput.flags = 4;
                decoderInput.timeUs = Long.MIN_VALUE;
                i2 = -4;
            } else {
                TrackFormat pendingFormat = chunkQueue.pendingFormat;
                // With nothing queued, only a pending format that is new to downstream, or one
                // forced by flag 2, is reported; otherwise the result is -3.
                if (pendingFormat == null || !z5 && pendingFormat == chunkQueue.downstreamFormat) {
                    i2 = -3;
                } else {
                    chunkQueue.readFormat(pendingFormat, formatHolder);
                    i2 = -5;
                }
            }
        }

        // Data is copied only for a real sample, not for the flag-4 end marker.
        if (i2 == -4 && !decoderInput.hasFlag(4)) {
            boolean z = (i & 1) != 0;
            if ((i & 4) == 0) {
                SampleBuffer sampleDataQueue = chunkQueue.sampleDataQueue;
                if (z) {
                    SampleBuffer.readData(sampleDataQueue.readPosition, decoderInput, sampleHolder, sampleDataQueue.allocator);
                } else {
                    sampleDataQueue.readPosition = SampleBuffer.readData(sampleDataQueue.readPosition, decoderInput, sampleHolder, sampleDataQueue.allocator);
                    chunkQueue.readIndex++;
                }
            } else if (!z) {
                chunkQueue.readIndex++;
            }
        }

        if (i2 == -3) {
            sampleHost.clearTrackWaiting(i3);
        }
        return i2;
    }

    @Override
    public final boolean isReady() {
        SampleHost sampleHost = this.source;
        // A disabled host is never ready; otherwise the queue decides, given endOfStream.
        return !sampleHost.isDisabled() && sampleHost.queues[this.trackIndex].isReady(sampleHost.endOfStream);
    }

    @Override
    public final void maybeThrowError() {
        try {
            int i = this.trackIndex;
            SampleHost sampleHost = this.source;
            ErrorHolder error = sampleHost.queues[i].error;
            if (error != null) {
                throw (SessionException) error.cause;
            }
            // The loader's error count must exceed 6 when loadState is 7 and 3 otherwise; with
            // loadState 7, a count of 7 throws and a count of 6 does not.
            int i2 = sampleHost.loadState == 7 ? 6 : 3;
            FieldHolder fieldHolder = sampleHost.loader;
            IOException iOException = (IOException) fieldHolder.ioError;
            if (iOException != null) {
                throw iOException;
            }
            LoadErrorInfo loadErrorInfo = (LoadErrorInfo) fieldHolder.info;
            if (loadErrorInfo != null) {
                IOException iOException2 = loadErrorInfo.exception;
                if (iOException2 != null && loadErrorInfo.errorCount > i2) {
                    throw iOException2;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
