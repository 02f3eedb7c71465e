/*
 * Abstracts loading a value, storing it through a writer, and parsing it from a file stream.
 */
package unnamed;

import java.io.FileInputStream;

public interface FileSource {
   Object load();

   void store(Object value, FileWriter writer);

   Object parse(FileInputStream input);
}
