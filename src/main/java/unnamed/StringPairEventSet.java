/*
 * Listener set whose n0 method wraps two strings in a wf8 and passes it to z1 while holding this
 * object's lock.
 */
package unnamed;

import java.util.Set;

public final class StringPairEventSet extends yy0 implements ft7 {
   @Override
   public final synchronized void n0(String first, String second) {
      this.z1(new wf8(first, second));
   }

   public StringPairEventSet(Set listeners) {
      super(listeners);
   }
}
