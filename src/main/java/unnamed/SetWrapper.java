/*
 * Plain ReaderBase over a set; it adds no behaviour of its own.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper extends ReaderBase {
  public SetWrapper(Set set) {
    super(set);
  }
}
