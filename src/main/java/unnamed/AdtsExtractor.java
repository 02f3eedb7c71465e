/*
 * Detects a stream of audio frames that may begin with ID3 tags, and passes its bytes to the rb7
 * format object created for audio/mp4a-latm. c checks the input: it steps past the leading tags,
 * then looks for a run of plausible frame headers within 8192 bytes after them. f must be called
 * before e, because it stores the output that e dereferences and connects format to that output. e
 * hands raw chunks of up to 2048 bytes to format. d and e share startTimeApplied, so the start
 * time given to d is applied once, before the next chunk.
 */
package unnamed;

import java.io.IOException;

public final class AdtsExtractor implements n47 {
    public final gu8 packetBuffer;
    public final gu8 scratch;
    public final au8 bitReader;
    /**
     * Offset just past the leading ID3 tags. Only the first c call records it, and -1 means c has
     * not run yet.
     */
    public long firstFramePosition;
    public u47 output;
    public boolean seekMapSent;
    public boolean startTimeApplied;
    public long startTimeUs;
    public final rb7 format;

    public AdtsExtractor() {
        this.format = new rb7(0, null, "audio/mp4a-latm", true);
        this.packetBuffer = new gu8(2048);
        this.firstFramePosition = -1L;
        this.scratch = new gu8(10);
        // The bit reader is built over scratch's backing array, so the header bytes placed in
        // scratch.a during c are the bytes it reads.
        this.bitReader = new au8(scratch.a, scratch.a.length);
    }

    // Checks whether the input holds ADTS frames, skipping leading ID3 tags
    @Override
    public final boolean c(o47 input) throws IOException {
        gu8 scratch = this.scratch;
        j47 in = (j47) input;
        int startPos = 0;

        while(true) {
            do {
                in.A(scratch.a, 0, 10, false);
                scratch.E(0);
                // 4801587 is the "ID3" tag marker
                if (scratch.O() != 4801587) {
                    break;
                }

                scratch.G(3);
                int length = scratch.g();
                // Each tag occupies its length field plus a 10-byte header, so a 100-byte tag
                // moves startPos by 110.
                int totalLength = length + 10;
                startPos += totalLength;
                in.g(length, false);
            } while(true);

            in.g = 0;
            in.g(startPos, false);
            if (this.firstFramePosition == -1L) {
                this.firstFramePosition = startPos;
            }
            int validFramesCount = 0;
            int candidateStartPos = startPos;
            int totalValidFrameSize = 0;

            while(true) {
                do {
                    in.A(scratch.a, 0, 2, false);
                    scratch.E(0);
                    // A two-byte word that passes this mask check counts as a frame header.
                    // Anything else restarts the search one byte later with both counters cleared.
                    if ((scratch.L() & 65526) == 65520) {
                        ++validFramesCount;
                        // Detection needs at least four consecutive headers and more than 188
                        // bytes of frames before the last one. Example: three 100-byte frames
                        // bring the total to 300, so the fourth header found returns true without
                        // its size being read.
                        if (validFramesCount < 4 || totalValidFrameSize <= 188) {
                            in.A(scratch.a, 0, 4, false);
                            au8 bitReader = this.bitReader;
                            bitReader.d(14);
                            int frameSize = bitReader.h(13);
                            // A size of 6 or less cannot even cover the 6 header bytes already
                            // examined, so this candidate is dropped and the run restarts one byte
                            // further on.
                            if (frameSize <= 6) {
                                ++candidateStartPos;
                                in.g = 0;
                                in.g(candidateStartPos, false);
                                validFramesCount = 0;
                                totalValidFrameSize = 0;
                            } else {
                                // Only the bytes beyond the 6 already examined are skipped, which
                                // lands on where the next header should start.
                                int remainingFrameData = frameSize - 6;
                                in.g(remainingFrameData, false);
                                totalValidFrameSize += frameSize;
                            }
                            continue;
                        }

                        return true;
                    }

                    ++candidateStartPos;
                    in.g = 0;
                    in.g(candidateStartPos, false);
                    validFramesCount = 0;
                    totalValidFrameSize = 0;
                } while(candidateStartPos - startPos < 8192);

                // Reached once the candidate start is 8192 or more bytes past startPos, so input
                // with that much non-matching data after the tags fails detection.
                return false;
            }
        }
    }

    @Override
    public final void f(u47 output) {
        this.output = output;
        zo4 tracks = new zo4(Integer.MIN_VALUE, 0, 1);
        this.format.d(output, tracks);
        output.u();
    }

    @Override
    public final void d(long position, long timeUs) {
        // Clearing the flag makes the next e call write timeUs into format.u before feeding any
        // data.
        this.startTimeApplied = false;
        this.format.g();
        this.startTimeUs = timeUs;
    }

    @Override
    public final void b() {
    }

    @Override
    public final int e(o47 input, w47 seekPosition) throws IOException {
        // Throws NullPointerException if f has not supplied the output yet.
        this.output.getClass();
        gu8 buffer = this.packetBuffer;
        int bytesRead = ((j47) input).d(buffer.a, 0, 2048);
        // The seek map is sent on the first call, even when that same call then reaches end of
        // input.
        if (!this.seekMapSent) {
            this.output.B(new x47(-9223372036854775807L, 0L));
            this.seekMapSent = true;
        }

        // Returns -1 at end of input and 0 after each chunk is handed to format.
        if (bytesRead == -1) {
            return -1;
        } else {
            buffer.E(0);
            buffer.C(bytesRead);
            if (!this.startTimeApplied) {
                this.format.u = this.startTimeUs;
                this.startTimeApplied = true;
            }
            this.format.b(buffer);
            return 0;
        }
    }
}
