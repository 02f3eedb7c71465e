/*
 * A List that promises fast indexed access and adds getSubList, which takes a size.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList getSubList(int size);
}
