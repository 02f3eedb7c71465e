package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Codec for values kept in a file. write declares IOException, while read declares no checked
 * exception.
 */
public interface StreamCodec {
  /**
   * Returns an instance of the stored value.
   *
   * @return The instance.
   */
  Object newInstance();

  /**
   * Read data from {@code stream}.
   *
   * @param stream The stream to read from.
   * @return The object read from the stream.
   */
  Object read(FileInputStream stream);

  /**
   * Write {@code t} to {@code stream}.
   *
   * @param t The object to write.
   * @param stream The stream to write to.
   */
  void write(Object t, FileOutputStream stream) throws IOException;
}
