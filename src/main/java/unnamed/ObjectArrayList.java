/*
 * A random-access list that stores elements in an Object array with a separate size count. Each
 * mutator first calls ensureMutable, then changes the data and bumps modCount. A full array grows
 * to (size*3)/2+1. EMPTY is a shared immutable list, and grownCopy gives a mutable copy with more
 * capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractGuardedList implements RandomAccess {
    /**
     * This instance is built with mutable false, so every mutator on it goes through
     * ensureMutable's rejection path.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] objArr, int i, boolean z) {
        this.mutable = z;
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // Unlike checkIndex, insertion allows index == size, which appends. An out-of-range index
        // is reported and the list is left unchanged.
        if (index < 0 || index > this.size) {
            Logger2.report(this.size, Builders.indexMessage(index, "Index:", ", Size:"));
            return;
        }
        Object[] objArr = this.elements;
        int i = this.size;
        // When there is room, the tail shifts right by one in place. When full, the head and tail
        // are copied around the gap into a new array of (size*3)/2+1. For example, a full size of
        // 4 becomes capacity 7, and size 0 becomes capacity 1.
        if (i < objArr.length) {
            System.arraycopy(objArr, index, objArr, index + 1, i - index);
        } else {
            Object[] objArr2 = new Object[(i * 3) / 2 + 1];
            System.arraycopy(objArr, 0, objArr2, 0, index);
            System.arraycopy(this.elements, index, objArr2, index + 1, this.size - index);
            this.elements = objArr2;
        }
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }

    /**
     * Valid indexes are 0 to size-1. Anything else is passed to Logger2.report with the size.
     */
    public final void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        Logger2.report(this.size, Builders.indexMessage(i, "Index:", ", Size:"));
    }

    /**
     * The new capacity i must be at least size. The copy keeps size, pads the extra slots with
     * null and is mutable. A smaller i reports failure and returns null.
     */
    public final ObjectArrayList grownCopy(int i) {
        if (i >= this.size) {
            Object[] objArrCopyOf = Arrays.copyOf(this.elements, i);
            return new ObjectArrayList(objArrCopyOf, this.size, true);
        }
        Logger2.reportFailure();
        return null;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        int i = this.size;
        // Removing the last element needs no shift; only size drops.
        if (index < i - 1) {
            System.arraycopy(objArr, index + 1, objArr, index, i - index - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        objArr[index] = element;
        this.modCount++;
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // A full array grows before storing; for example, size 10 becomes capacity 16.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, (i * 3) / 2 + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = element;
        this.modCount++;
        return true;
    }
}
