/*
 * Supplies a new ArrayList with initial capacity 2 on each get call, through one shared
 * serializable instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Serializable, ValueSupplier {
  public static final ArrayListSupplier instance = new ArrayListSupplier();

  public ArrayListSupplier() {}

  @Override
  public Object get() {
    return new ArrayList(2);
  }
}
