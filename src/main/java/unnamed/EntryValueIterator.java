/*
 * Adapts an iterator over Map.Entry elements: each element it yields is that entry's value, read
 * through a.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends ph9 {
   @Override
   public final Object a(Object entry) {
      return ((Map.Entry)entry).getValue();
   }

   public EntryValueIterator(Iterator iterator) {
      super(iterator);
   }
}
