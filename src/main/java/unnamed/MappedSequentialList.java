/*
 * Presents a delegate list through a je9 transform. Size, emptiness and range removal go straight
 * to the delegate. Element access goes through a ug9 iterator that is given this list and the
 * delegate's own list iterator, because AbstractSequentialList builds get, set, add and remove on
 * listIterator. Structural changes made here therefore land in the delegate.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class MappedSequentialList extends AbstractSequentialList implements Serializable {
    public final List delegate;
    public final je9 transform;

    public MappedSequentialList(List list, je9 transform) {
        // Fails fast with a NullPointerException when the list is null, before any field is set.
        list.getClass();
        this.delegate = list;
        this.transform = transform;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ug9(this, this.delegate.listIterator(index), 1);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.delegate.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
