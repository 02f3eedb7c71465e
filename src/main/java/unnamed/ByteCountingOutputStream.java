/*
 * OutputStream that keeps none of the data and only adds the number of bytes written to count.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count;

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        // Follows the OutputStream range rule; offset + length < 0 catches int overflow, for
        // example offset 10 with length Integer.MAX_VALUE.
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override // java.io.OutputStream
    public final void write(int value) {
        this.count++;
    }
}
