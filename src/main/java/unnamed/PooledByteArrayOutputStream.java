package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 *  {@link java.io.ByteArrayOutputStream} implementation backed by a pooled byte array.
 *
 */
public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
  public final BufferPool pool;

  /**
   * Creates a pooled byte array output stream, with a given initial size.
   *
   * @param pool  The pool to be used for the underlying bytes.
   * @param size  an initial buffer size.
   */
  public PooledByteArrayOutputStream(BufferPool pool, int size) {
    this.pool = pool;
    // Requests at least 256 bytes. For example, size 10 asks the pool for 256.
    this.buf = pool.obtain(Math.max(size, 256));
  }

  @Override
  public synchronized void write(int b) {
    ensureCapacity(1);
    super.write(b);
  }

  @Override
  public synchronized void write(byte[] b, int off, int len) {
    ensureCapacity(len);
    super.write(b, off, len);
  }

  /**
   * Makes room for more bytes, swapping in a larger pooled array when the current one is too small.
   *
   * @param newSize  Number of bytes about to be written.
   */
  public void ensureCapacity(int newSize) {
    if (count + newSize <= buf.length) {
      return;
    }
    int desiredSize = count + newSize;
    // Requests twice the needed size. For example, count 300 plus 100 new bytes asks for 800.
    byte[] newBuffer = pool.obtain(desiredSize + desiredSize);
    // The copy happens before the old array is released, so written bytes are kept.
    System.arraycopy(buf, 0, newBuffer, 0, count);
    pool.release(buf);
    buf = newBuffer;
  }

  /**
   * Releases the byte array back to the pool, and marks the stream as closed.
   *
   * @see java.io.ByteArrayOutputStream#close()
   */
  @Override
  public void close() throws IOException {
    pool.release(buf);
    // After close the buffer is null, so the stream must not be written again.
    buf = null;
    super.close();
  }

  @Override
  public void finalize() {
    pool.release(buf);
  }
}
