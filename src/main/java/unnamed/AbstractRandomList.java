/*
 * Abstract base that joins MutabilityAwareList with RandomAccess and ResizableList, and always
 * passes false to its superclass constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends MutabilityAwareList implements RandomAccess, ResizableList {
   protected AbstractRandomList() {
      super(false);
   }
}
