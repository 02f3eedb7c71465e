/*
 * Implements SampleOutput by reading sample data into one reusable scratch array and dropping it;
 * skipped data is skipped on the input, and format and metadata calls do nothing.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorSampleSink implements SampleOutput {

    public final byte[] scratch = new byte[4096];

    @Override
    public int readFromInput(DataReader stream, int size, boolean allowEndOfInput) throws IOException {
        // Caps each read at the scratch size, so a request for 10000 bytes reads at most 4096.
        int readSize = Math.min(4096, size);
        byte[] b = this.scratch;
        int count = stream.read(b,0, readSize);
        // The stream returns -1 at end of input. If the caller allows that, -1 is passed back;
        // otherwise Checks.endOfInput() runs, and 0 is returned if it returns.
        if (count == -1)
        {
            if (allowEndOfInput)
            {
                return -1;
            }
            Checks.endOfInput();
            return 0;
        }
        return count;
    }

    @Override
    public void setFormat(TrackFormat format) {
    }

    @Override
    public void skipSampleData(Buffer2 input, int length, int part) {
        input.skip(length);
    }

    @Override
    public void outputSampleMetadata(long timeUs, int flags, int size, int offset, EncryptionInfo cryptoInfo) {

    }
}
