/*
 * A raw List that also offers snapshot(), which returns a plain Object.
 */
package unnamed;

import java.util.List;

public interface ObjectList extends List {
   Object snapshot();
}
