/*
 * Array-backed mutable list built on q0. The live elements sit in the first size slots of
 * elements. Inserts open space through makeRoom, and removals compact the array and clear the
 * vacated tail. The List mutators call ensureMutable first, which reaches Log2.c when isReadOnly
 * is set, as on EMPTY_LIST. Structural changes bump modCount, which getModCount exposes. The
 * unchecked helpers (insertAll, insertElementAt, removeElementAt, removeRange, batchRemove) expect
 * their callers to have done the read-only and bounds checks.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class GrowableArrayList extends q0 implements RandomAccess, Serializable {
    /**
     * Backing store whose length can exceed size; only slots 0 to size-1 hold list elements.
     */
    public Object[] elements;
    public int size;
    /**
     * This class sets it only for EMPTY_LIST; when it is true, every checked mutator passes
     * through Log2.c before changing anything.
     */
    public boolean isReadOnly;
    public static final GrowableArrayList EMPTY_LIST;

    static {
        // Shared zero-capacity list marked read-only, so mutators called on it reach Log2.c.
        GrowableArrayList buffer = new GrowableArrayList(0);
        buffer.isReadOnly = true;
        EMPTY_LIST = buffer;
    }

    public GrowableArrayList(int capacity) {
        super(0);
        // A negative capacity is rejected: WhenFallthrough.d receives the message, and if it
        // returns, throw null raises a NullPointerException so construction never completes.
        if (capacity < 0) {
            WhenFallthrough.d("capacity must be non-negative.");
            throw null;
        } else {
            this.elements = new Object[capacity];
        }
    }

    public static final int getModCount(GrowableArrayList list) {
        return list.modCount;
    }

    public final void ensureMutable() {
        if (!isReadOnly) return;
        Log2.c();
    }

    @Override
    public final int a() {
        return this.size;
    }

    public final Object[] toArray() {
        return nx.g0(0, this.size, this.elements);
    }

    @Override
    public final Object[] toArray(Object[] arr) {
        // Dereferencing arr rejects a null target array before any copying.
        arr.getClass();
        int length = arr.length;
        int size = this.size;
        Object[] array = this.elements;
        // A target that is too short is not written to. Instead a new array of arr's runtime type
        // with exactly size slots is returned.
        if (length < size) {
            Object[] result = Arrays.copyOfRange(array, 0, size, arr.getClass());
            result.getClass();
            return result;
        }
        nx.c0(array, 0, arr, 0, size);
        // When the target has spare room, the slot just after the last element is set to null, as
        // List.toArray requires. Example: size 2 into a length-5 array sets arr[2] to null and
        // leaves arr[3] and arr[4] untouched.
        if (this.size < arr.length) {
            arr[this.size] = null;
        }
        return arr;
    }

    @Override
    public final boolean add(Object element) {
        this.ensureMutable();
        // The append position is the current size; makeRoom advances size, and the opened slot is
        // then filled.
        int index = this.size;
        this.modCount++;
        this.makeRoom(index, 1);
        this.elements[index] = element;
        return true;
    }

    /**
     * Makes space for size new slots at index, growing the array if needed and raising this.size.
     * The caller must fill elements[index] through elements[index+size-1] afterwards.
     */
    public final void makeRoom(int index, int size) {
        int newSize = this.size + size;
        // A negative sum means this.size + size overflowed int, which is reported as
        // OutOfMemoryError. Example: Integer.MAX_VALUE plus 1 wraps to a negative value.
        if (newSize < 0) {
            throw new OutOfMemoryError();
        }
        Object[] currentArray = this.elements;
        // The array grows only when the required size exceeds its length. The new length comes
        // from j0.e given the old length and the required size, and Arrays.copyOf fills the added
        // slots with null.
        if (newSize > currentArray.length) {
            j0 companion = n0.Companion;
            int oldCapacity = currentArray.length;
            companion.getClass();
            int newCapacity = j0.e(oldCapacity, newSize);
            Object[] currentArray2 = this.elements;
            currentArray2.getClass();
            Object[] newArray = Arrays.copyOf(currentArray2, newCapacity);
            this.elements = newArray;
        }
        Object[] currentArray3 = this.elements;
        int toIndex = index + size;
        nx.c0(currentArray3, toIndex, currentArray3, index, this.size);
        this.size += size;
    }

    /**
     * Performs no read-only or bounds check of its own; c() does both before calling it.
     */
    public final Object removeElementAt(int index) {
        this.modCount++;
        Object currentElement = this.elements[index];
        Object[] currentArray = this.elements;
        nx.c0(currentArray, index, currentArray, index + 1, this.size);
        Object[] currentArray2 = this.elements;
        int lastElementIndex = this.size - 1;
        currentArray2.getClass();
        // Clearing the old last slot keeps the array from holding the removed reference beyond the
        // shrunken size.
        currentArray2[lastElementIndex] = null;
        this.size--;
        return currentElement;
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        this.ensureMutable();
        // The size is read once, and insertAll pulls exactly that many items from the iterator.
        // The method reports a change only for a non-empty collection.
        int collectionSize = collection.size();
        this.insertAll(this.size, collection, collectionSize);
        return collectionSize > 0;
    }

    @Override
    public final boolean remove(Object element) {
        this.ensureMutable();
        // Removes only the first matching element found by indexOf. The removal goes through c(),
        // which checks the index again.
        int index = this.indexOf(element);
        if (index >= 0) {
            this.c(index);
        }
        return index >= 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.ensureMutable();
        // Passing false keeps the elements that are not in collection; the result is true when at
        // least one element was removed.
        int a = this.batchRemove(0, this.size, collection, false);
        return a > 0;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.ensureMutable();
        // Passing true keeps only the elements contained in collection; the result is true when at
        // least one element was dropped.
        int a = this.batchRemove(0, this.size, collection, true);
        return a > 0;
    }

    @Override
    public final Object get(int index) {
        j0 companion = n0.Companion;
        int size = this.size;
        companion.getClass();
        // The array can be longer than size, so a plain array read would not reject indices from
        // size up to the array length.
        j0.b(index, size);
        return this.elements[index];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any List with the same size whose elements match pair by pair in order is equal; a
        // non-List is never equal.
        if (other instanceof List) {
            Object[] otherArr = this.elements;
            int otherSize = this.size;
            List otherAsList = (List) other;
            if (otherSize != otherAsList.size()) return false;
            for (int i = 0; i < otherSize; ++i) {
                if (!Objects2.o(otherArr[i], otherAsList.get(i))) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the List.hashCode formula: start at 1, then for each element multiply by 31 and
        // add its hash, with null adding 0. Example: a one-element list [a] gives 31 +
        // a.hashCode().
        int hashCode = 1;
        Object[] arr = this.elements;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            Object element = arr[i];
            hashCode *= 31;
            if (element != null) {
                hashCode += element.hashCode();
            }
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object element) {
        int size = this.size;
        // Only the live prefix is scanned, and -1 means no element matched.
        for (int i = 0; i < size; i++) {
            if (Objects2.o(elements[i], element)) return i;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Scans backwards from size-1, so the highest matching index wins.
        for (int i = this.size - 1; i >= 0; --i) {
            if (Objects2.o(elements[i], element)) return i;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        j0 companion = n0.Companion;
        int size = this.size;
        companion.getClass();
        j0.c(index, size);
        return new md2(this, index);
    }

    @Override
    public final void add(int index, Object element) {
        this.ensureMutable();
        j0 companion = n0.Companion;
        int size = this.size;
        companion.getClass();
        j0.c(index, size);
        // makeRoom does not touch modCount, so each inserting caller increments it itself.
        this.modCount++;
        this.makeRoom(index, 1);
        this.elements[index] = element;
    }

    /**
     * Unchecked bulk insert shared by both addAll overloads. insertionCount must not exceed the
     * number of items the collection yields. Otherwise iterator.next() throws after makeRoom has
     * already raised size.
     */
    public final void insertAll(int index, Collection collection, int insertionCount) {
        this.modCount++;
        this.makeRoom(index, insertionCount);
        Iterator collectionIterator = collection.iterator();
        for (int i = 0; i < insertionCount; i++) {
            this.elements[index + i] = collectionIterator.next();
        }
    }

    /**
     * Same as add(int, Object) but without the read-only and bounds checks; the caller must keep
     * index between 0 and size.
     */
    public final void insertElementAt(int index, Object element) {
        this.modCount++;
        this.makeRoom(index, 1);
        this.elements[index] = element;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        collection.getClass();
        this.ensureMutable();
        j0 companion = n0.Companion;
        int size = this.size;
        companion.getClass();
        j0.c(index, size);
        int collectionSize = collection.size();
        this.insertAll(index, collection, collectionSize);
        return collectionSize > 0;
    }

    @Override
    public final Object c(int index) {
        this.ensureMutable();
        j0 companion = n0.Companion;
        int size = this.size;
        companion.getClass();
        j0.b(index, size);
        return this.removeElementAt(index);
    }

    @Override
    public final void clear() {
        this.ensureMutable();
        // Removes the whole live range, so size ends at 0 while the array keeps its length.
        this.removeRange(0, this.size);
    }

    /**
     * The second parameter is a count, not an end index. Example: with size 5, removeRange(1, 2)
     * removes indices 1 and 2 and leaves size 3. modCount changes only when the count is positive.
     */
    public final void removeRange(int fromIndex, int size) {
        if (size > 0) {
            this.modCount++;
        }
        Object[] elementsArray = this.elements;
        int toIndex = fromIndex + size;
        nx.c0(elementsArray, fromIndex, elementsArray, toIndex, this.size);
        Object[] currentElementsArray = this.elements;
        int fillStart = this.size - size;
        int fillEnd = this.size;
        AppUtils.clearRange(fillStart, fillEnd, currentElementsArray);
        this.size -= size;
    }

    /**
     * toIndex acts as a count measured from fromIndex; the callers here pass 0 and size, where
     * count and end coincide.
     */
    public final int batchRemove(int fromIndex, int toIndex, Collection collection, boolean flag) {
        // Compact the kept elements to the front of the range
        int slow = 0;
        for (int fast = 0; fast < toIndex; fast++) {
            int current = fromIndex + fast;
            // An element stays when collection.contains(element) equals flag. Example: [a, b, c]
            // with collection {b} and flag false keeps a and c. slow ends at 2, removeCount is 1
            // and size becomes 2.
            if (collection.contains(this.elements[current]) == flag) {
                this.elements[fromIndex + slow] = this.elements[current];
                slow++;
            }
        }

        int removeCount = toIndex - slow;

        Object[] elementsArray = this.elements;
        int sourceStart = fromIndex + toIndex;
        int destStart = fromIndex + slow;
        nx.c0(elementsArray, destStart, elementsArray, sourceStart, this.size);

        Object[] currentElementsArray = this.elements;
        int fillStart = this.size - removeCount;
        int fillEnd = this.size;
        AppUtils.clearRange(fillStart, fillEnd, currentElementsArray);

        if (removeCount > 0) {
            this.modCount++;
        }

        this.size -= removeCount;
        return removeCount;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        j0 companion = n0.Companion;
        int size = this.size;
        companion.getClass();
        j0.b(index, size);
        // Replacing an element is not structural, so neither size nor modCount changes.
        Object previous = this.elements[index];
        this.elements[index] = element;
        return previous;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        j0 companion = n0.Companion;
        int size = this.size;
        companion.getClass();
        j0.d(fromIndex, toIndex, size);
        // The view receives the current array, the offset fromIndex, the length toIndex -
        // fromIndex and this list. Example: subList(2, 5) gets length 3.
        return new GrowableSubList(this.elements, fromIndex, toIndex - fromIndex, null, this);
    }

    @Override
    public final String toString() {
        Object[] elements = this.elements;
        // Only elements 0 to size-1 are formatted; the spare capacity is ignored.
        return AppUtils.collectionToString(elements, 0, this.size, this);
    }
}
