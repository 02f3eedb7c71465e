/*
 * Iterates a read-only list in both directions by keeping a cursor index and reading elements
 * through the list's get. It rejects add and set with UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ListIteratorBase implements ListIterator {
    public final AbstractReadOnlyList list;

    public ReadOnlyListIterator(AbstractReadOnlyList list, int index) {
        super(0, list);
        this.list = list;
        int size = list.size();
        AbstractReadOnlyList.Companion.getClass();
        // Rejects a start index outside 0..size, so an iterator may begin just past the last
        // element but never beyond it.
        ListCompanion.checkPositionIndex(index, size);
        this.index = index;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor moves back before the read, so from index 3 previous() returns element 2
            // and leaves nextIndex() at 2.
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        Preconditions.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
