/*
 * Detects and demuxes a raw AC-3 or E-AC-3 stream. sniff skips any leading ID3 tags, then accepts
 * the input only if four frames follow back to back, each starting with the sync word at the
 * offset given by the previous frame's header size. read passes chunks of input to one Ac3Reader,
 * which holds the track and timestamps. The started flag makes the first read after construction
 * or a seek reset the reader clock to zero, and seek clears the flag again. init creates the
 * reader's track on the output.
 */
package unnamed;

import java.io.IOException;

public final class Ac3Extractor implements Extractor {
    /**
     * False until the first read after construction or seek; while false, read resets the reader's
     * timeUs to 0 before consuming.
     */
    public boolean started;
    public final Ac3Reader reader = new Ac3Reader(0, 0, null, "audio/ac3");
    /**
     * Reused on every read; its 2786-byte capacity equals the length read asks for, so a chunk
     * always fits the array.
     */
    public final ParsableByteArray buffer = new ParsableByteArray(2786);

    @Override
    public final boolean sniff(StreamReader streamReader) throws IOException {
        ParsableByteArray parsableByteArray = new ParsableByteArray(10);
        // Offset of the first byte past all ID3 tags; each tag adds its body size plus its 10-byte
        // header.
        int i = 0;
        while (true) {
            byte[] bArr = parsableByteArray.data;
            DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) streamReader;
            defaultExtractorInput.readFullyOptional(bArr, 0, 10, false);
            parsableByteArray.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                // Rewinds to the stream start and skips past the ID3 tags, so the sync search
                // begins at offset i.
                defaultExtractorInput.peekBufferPosition = 0;
                defaultExtractorInput.skipOptional(i, false);
                // i2 counts consecutive valid frames; i3 is the offset of the current candidate
                // frame start.
                int i2 = 0;
                int i3 = i;
                while (true) {
                    defaultExtractorInput.readFullyOptional(parsableByteArray.data, 0, 6, false);
                    parsableByteArray.setPosition(0);
                    // 2935 is the AC-3 sync word
                    if (parsableByteArray.readUnsignedShort() != 2935) {
                        // No sync word here, so restart one byte further on with the frame count
                        // reset; after 8192 candidate offsets past the tags the search falls
                        // through and returns false.
                        defaultExtractorInput.peekBufferPosition = 0;
                        i3++;
                        if (i3 - i < 8192) {
                            defaultExtractorInput.skipOptional(i3, false);
                            i2 = 0;
                            continue;
                        }
                    } else {
                        // Four frames in a row are enough to accept the stream.
                        if (++i2 >= 4) {
                            return true;
                        }
                        byte[] bArr2 = parsableByteArray.data;
                        int i4;
                        if (bArr2.length < 6) {
                            i4 = -1;
                        } else if ((bArr2[5] & 0xf8) >> 3 > 10) {
                            int i5 = ((bArr2[2] & 7) << 8 | bArr2[3] & 0xff) + 1;
                            i4 = i5 + i5;
                        } else {
                            // AC-3 layout: byte 4 holds a 2-bit sample-rate code and a 6-bit
                            // frame-size code, which Ac3Util maps to a byte count; a result of -1
                            // ends the sniff with false.
                            byte b = bArr2[4];
                            i4 = Ac3Util.getFrameSize((b & 0xc0) >> 6, b & 0x3f);
                        }
                        if (i4 != -1) {
                            // Six header bytes were already read, so only the rest is skipped to
                            // land on the next frame's sync word.
                            i4 -= 6;
                            defaultExtractorInput.skipOptional(i4, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            // Skips the ID3 version and flag bytes, leaving the synchsafe tag size in bytes 6 to 9
            // of the header.
            parsableByteArray.skipBytes(3);
            int tagSize = parsableByteArray.readSynchSafeInt();
            i += tagSize + 10;
            defaultExtractorInput.skipOptional(tagSize, false);
        }
    }

    @Override
    public final int read(StreamReader streamReader, PositionHolder positionHolder) throws IOException {
        ParsableByteArray parsableByteArray = this.buffer;
        byte[] data = parsableByteArray.data;
        // A result of -1 is passed straight back to the caller as the end-of-input signal.
        int read = ((DefaultExtractorInput) streamReader).read(data, 0, 2786);
        if (read == -1) {
            return -1;
        }
        parsableByteArray.setPosition(0);
        // The limit stops the reader from consuming stale bytes left from a longer earlier chunk.
        parsableByteArray.setLimit(read);
        boolean started = this.started;
        Ac3Reader reader = this.reader;
        if (!started) {
            reader.timeUs = 0L;
            this.started = true;
        }
        reader.consume(parsableByteArray);
        return 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long j, long j2) {
        // Clearing started makes the next read restart the reader clock at zero after the reset.
        this.started = false;
        this.reader.reset();
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        ExtractorParams extractorParams = new ExtractorParams(Integer.MIN_VALUE, 0, 1);
        // The reader's track is created before endTracks closes the track list and a seek map is
        // published.
        this.reader.createTracks(extractorOutput, extractorParams);
        extractorOutput.endTracks();
        extractorOutput.seekMap(new SeekPoints(-9223372036854775807L, 0L));
    }
}
