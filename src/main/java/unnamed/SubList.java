/*
 * A mutable view over a slice of an h43 list's backing array: items is the shared array, offset is
 * where the slice starts and size is how many elements it covers. Reads go straight to items.
 * Every structural change travels up the parent chain to the root h43 using absolute array
 * indices, and each view on the way adjusts its own size and modCount. Most operations first
 * compare modCount with h43.d(root), and mutators also test root.d.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;

public final class SubList extends q0 implements RandomAccess, Serializable {
    public Object[] items;
    public final int offset;
    public int size;
    public final SubList parent;
    public final h43 root;

    public SubList(Object[] items, int offset, int size, SubList parent, h43 root) {
        super(0);
        items.getClass();
        root.getClass();
        this.items = items;
        this.offset = offset;
        this.size = size;
        this.parent = parent;
        this.root = root;
        // Starts in step with the root's modification count, read through h43.d.
        modCount = h43.d(root);
    }

    public static final int getModCount(SubList list) {
        return list.modCount;
    }

    @Override public final int a() {
        checkForComodification();
        return size;
    }

    @Override public final void add(int index, Object element) {
        checkMutable();
        checkForComodification();
        n0.Companion.getClass();
        // Converts the view index to an absolute array index; for example, offset 3 and index 2
        // insert at position 5.
        j0.c(index, size);
        insertRaw(offset + index, element);
    }

    @Override public final boolean addAll(int index, Collection elements) {
        elements.getClass();
        checkMutable();
        checkForComodification();
        n0.Companion.getClass();
        j0.c(index, size);
        int n = elements.size();
        insertAll(offset + index, elements, n);
        // True whenever the collection was non-empty.
        return n > 0;
    }

    @Override public final Object c(int index) {
        checkMutable();
        checkForComodification();
        n0.Companion.getClass();
        // Element positions are checked with j0.b, while add and listIterator check positions with
        // j0.c.
        j0.b(index, size);
        return removeRaw(offset + index);
    }

    @Override public final void clear() {
        checkMutable();
        checkForComodification();
        // removeRange takes a start and a count, so this removes all size elements from offset
        // onward and leaves size at 0.
        removeRange(offset, size);
    }

    public final void insertAll(int index, Collection elements, int size) {
        // Bumps this view's count and passes the same absolute index to the parent, or at the top
        // to root.e. It then reloads items from root.b so the view keeps reading the root's
        // current array.
        modCount++;
        h43 root = this.root;
        SubList parent = this.parent;
        if (parent != null) {
            parent.insertAll(index, elements, size);
        } else {
            h43 empty = h43.e;
            root.e(index, elements, size);
        }
        items = root.b;
        this.size += size;
    }

    @Override public final boolean equals(Object other) {
        checkForComodification();
        if (other == this) {
            return true;
        }
        if (other instanceof List) {
            List list = (List) other;
            Object[] data = items;
            int size = this.size;
            if (size == list.size()) {
                for (int i = 0; i < size; i++) {
                    // Equal to any List with the same size and pairwise equal elements, compared
                    // null-safely through Intrinsics.areEqual.
                    if (!Intrinsics.areEqual(data[offset + i], list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final void insertRaw(int index, Object element) {
        // Single-element form of insertAll, which ends at root.f.
        modCount++;
        h43 root = this.root;
        SubList parent = this.parent;
        if (parent != null) {
            parent.insertRaw(index, element);
        } else {
            h43 empty = h43.e;
            root.f(index, element);
        }
        items = root.b;
        size++;
    }

    @Override public final Object get(int index) {
        checkForComodification();
        n0.Companion.getClass();
        j0.b(index, size);
        // Reads straight from the shared array at offset + index.
        return items[offset + index];
    }

    @Override public final int hashCode() {
        checkForComodification();
        Object[] data = items;
        int size = this.size;
        int h = 1;
        for (int i = 0; i < size; i++) {
            Object element = data[offset + i];
            // Same formula as List.hashCode: the Integers [1, 2] give (1 * 31 + 1) * 31 + 2 = 994.
            h = (h * 31) + (element != null ? element.hashCode() : 0);
        }
        return h;
    }

    @Override public final int indexOf(Object element) {
        checkForComodification();
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(items[offset + i], element)) return i;
        }
        return -1;
    }

    @Override public final boolean isEmpty() {
        checkForComodification();
        return size == 0;
    }

    @Override public final Iterator iterator() {
        return listIterator(0);
    }

    public final void checkForComodification() {
        // A count that differs from h43.d(root) ends in FrameClockErrors.c.
        if (h43.d(root) != modCount) FrameClockErrors.c();
    }

    @Override public final int lastIndexOf(Object element) {
        checkForComodification();
        for (int i = size - 1; i >= 0; i--) {
            if (Intrinsics.areEqual(items[offset + i], element)) return i;
        }
        return -1;
    }

    @Override public final ListIterator listIterator(int index) {
        checkForComodification();
        n0.Companion.getClass();
        j0.c(index, size);
        return new md2(this, index);
    }

    public final void checkMutable() {
        // While root.d is set, every mutator ends in UnknownFieldErrors.c.
        if (root.d) UnknownFieldErrors.c();
    }

    public final Object removeRaw(int index) {
        // Returns the element the root removed, passed back down the chain.
        modCount++;
        SubList parent = this.parent;
        Object removed;
        if (parent != null) {
            removed = parent.removeRaw(index);
        } else {
            h43 empty = h43.e;
            removed = root.n(index);
        }
        size--;
        return removed;
    }

    public final void removeRange(int index, int size) {
        // modCount changes only when at least one element is removed.
        if (size > 0) modCount++;
        SubList parent = this.parent;
        if (parent != null) {
            parent.removeRange(index, size);
        } else {
            h43 empty = h43.e;
            root.o(index, size);
        }
        this.size -= size;
    }

    public final int batchRemove(int fromIndex, int toIndex, Collection elements, boolean retain) {
        int removed;
        SubList parent = this.parent;
        if (parent != null) {
            removed = parent.batchRemove(fromIndex, toIndex, elements, retain);
        } else {
            h43 empty = h43.e;
            removed = root.p(fromIndex, toIndex, elements, retain);
        }
        // Counts and sizes change by the number the root actually removed, which may be zero.
        if (removed > 0) modCount++;
        size -= removed;
        return removed;
    }

    @Override public final boolean remove(Object element) {
        checkMutable();
        checkForComodification();
        int i = indexOf(element);
        // Removes only the first match; c runs the mutability and range checks again.
        if (i >= 0) c(i);
        return i >= 0;
    }

    @Override public final boolean removeAll(Collection elements) {
        elements.getClass();
        checkMutable();
        checkForComodification();
        return batchRemove(offset, size, elements, false) > 0;
    }

    @Override public final boolean retainAll(Collection elements) {
        elements.getClass();
        checkMutable();
        checkForComodification();
        return batchRemove(offset, size, elements, true) > 0;
    }

    @Override public final Object set(int index, Object element) {
        checkMutable();
        checkForComodification();
        n0.Companion.getClass();
        j0.b(index, size);
        Object[] data = items;
        int i = offset + index;
        Object old = data[i];
        // Replacing an element writes straight into the shared array and leaves modCount alone,
        // because the size does not change.
        data[i] = element;
        return old;
    }

    @Override public final List subList(int fromIndex, int toIndex) {
        n0.Companion.getClass();
        j0.d(fromIndex, toIndex, size);
        Object[] data = items;
        // Creates a nested view on the same array with this view as parent; for example, offset 3
        // with subList(1, 3) gives offset 4 and size 2.
        int off = offset + fromIndex;
        int size = toIndex - fromIndex;
        return new SubList(data, off, size, this, root);
    }

    @Override public final Object[] toArray(Object[] dest) {
        dest.getClass();
        checkForComodification();
        int n = dest.length;
        int size = this.size;
        Object[] data = items;
        int off = offset;
        if (n < size) {
            Class componentType = dest.getClass();
            // A dest that is too short is replaced by a new array of dest's runtime type holding
            // just this slice.
            Object[] copy = Arrays.copyOfRange(data, off, size + off, componentType);
            copy.getClass();
            return copy;
        }
        nx.c0(data, 0, dest, off, size + off);
        int size2 = this.size;
        // When dest has room left, the slot after the last element is set to null.
        if (size2 < dest.length) dest[size2] = null;
        return dest;
    }

    @Override public final String toString() {
        checkForComodification();
        return CoroutineStatics.f(items, offset, size, this);
    }

    @Override public final Object[] toArray() {
        checkForComodification();
        Object[] data = items;
        int size = this.size;
        int off = offset;
        return nx.g0(off, off + size, data);
    }

    @Override public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override public final boolean add(Object element) {
        checkMutable();
        checkForComodification();
        // Appends at the view's end, offset + size, which may lie in the middle of the root array.
        insertRaw(offset + size, element);
        return true;
    }

    @Override public final boolean addAll(Collection elements) {
        elements.getClass();
        checkMutable();
        checkForComodification();
        int n = elements.size();
        insertAll(offset + size, elements, n);
        return n > 0;
    }
}
