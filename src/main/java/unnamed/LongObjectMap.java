/*
 * Maps long keys to objects using two parallel arrays sorted by key, searched with
 * ComposeUiHelpers.binarySearchLongs. delete never shifts anything: it writes Tombstones.DELETED
 * into the value slot and sets needsCompaction. A later size, indexOfKey, keyAt or valueAt call,
 * or a put into full arrays, moves the live entries to the front. get and an ordinary put work
 * around tombstones without compacting. Capacities come from buckets of the form 2^n − 12, divided
 * by 8.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
    /**
     * Ascending within [0, size). Slots past size are stale, and every search passes the size
     * field as its bound, so they are never seen.
     */
    public long[] keys;
    /**
     * Set once a live entry is tombstoned. While it is set, positions still count deleted slots,
     * so the positional methods compact first.
     */
    public boolean needsCompaction;
    public int size;
    public Object[] values;

    /**
     * The marker is not read. A capacity of 10 gives 10*8=80, which rounds up to the bucket
     * 2^7−12=116, so each array gets 116/8=14 slots.
     */
    public LongObjectMap(Object marker) {
        this(10);
    }

    public LongObjectMap(int initialCapacity) {
        // A zero capacity shares the empty arrays. The first put then sees size 0 >= length 0 and
        // allocates new arrays of length 2, since (0+1)*8=8 rounds up to 20 and 20/8=2.
        if (initialCapacity == 0) {
            keys = ComposeUiHelpers.emptyLongArray;
            values = ComposeUiHelpers.emptyObjectArray;
        } else {
            int capacity = initialCapacity * 8;
            // Round up to the first bucket size of the form 2^n - 12 that fits
            for (int i = 4; i < 32; i++) {
                int bucket = (1 << i) - 12;
                if (capacity <= bucket) {
                    capacity = bucket;
                    break;
                }
            }
            int arraySize = capacity / 8;
            keys = new long[arraySize];
            values = new Object[arraySize];
        }
    }

    /**
     * Only values are nulled, to drop references; keys stay as they are, because size 0 hides
     * them.
     */
    public final void clear() {
        int count = this.size;
        Object[] valueArray = this.values;
        for (int i = 0; i < count; i++) {
            valueArray[i] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }

    /**
     * This does not compact. A tombstoned key is still found by the search and reported as null,
     * which is the same result as an absent key or a stored null.
     */
    public final Object get(long key) {
        int index = ComposeUiHelpers.binarySearchLongs(this.keys, this.size, key);
        if (index < 0) {
            return null;
        }
        Object value = this.values[index];
        if (value == Tombstones.DELETED) {
            return null;
        }
        return value;
    }

    /**
     * Compacting first makes the index match keyAt and valueAt. A negative result means the key is
     * absent, and put uses its complement as the insertion point.
     */
    public final int indexOfKey(long key) {
        if (this.needsCompaction) {
            // Drop deleted entries so that the key array is dense again
            int size = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int newSize = 0;
            for (int i = 0; i < size; i++) {
                Object value = values[i];
                if (value != Tombstones.DELETED) {
                    if (i != newSize) {
                        keys[newSize] = keys[i];
                        values[newSize] = value;
                        values[i] = null;
                    }
                    newSize++;
                }
            }
            this.needsCompaction = false;
            this.size = newSize;
        }
        return ComposeUiHelpers.binarySearchLongs(this.keys, this.size, key);
    }

    /**
     * Both arrays are cloned, so changes to the copy leave this map alone, but the value objects
     * are shared because Object[].clone copies references.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object cloned = super.clone();
        LongObjectMap copy = (LongObjectMap) cloned;
        copy.keys = (long[]) this.keys.clone();
        copy.values = (Object[]) this.values.clone();
        return copy;
    }

    /**
     * This compacts before reading, so index counts only live entries in key order. An index
     * outside 0..size-1 goes to Preconditions.indexOutOfBounds.
     */
    public final long keyAt(int index) {
        if (index >= 0 && index < this.size) {
            if (this.needsCompaction) {
                int oldSize = this.size;
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int newSize = 0;
                for (int i = 0; i < oldSize; i++) {
                    Object value = valueArray[i];
                    if (value != Tombstones.DELETED) {
                        if (i != newSize) {
                            keyArray[newSize] = keyArray[i];
                            valueArray[newSize] = value;
                            valueArray[i] = null;
                        }
                        newSize++;
                    }
                }
                this.needsCompaction = false;
                this.size = newSize;
            }
            return this.keys[index];
        }
        Preconditions.indexOutOfBounds(StringConcat.join(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    /**
     * Arguments come value first, then key. A key already present overwrites its slot; if that
     * slot was tombstoned, the entry comes back while needsCompaction stays set.
     */
    public final void put(Object value, long key) {
        int currentSize = this.size;
        Object deleted = Tombstones.DELETED;
        int index = ComposeUiHelpers.binarySearchLongs(this.keys, currentSize, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // insertAt is the slot that keeps the keys sorted: for keys [10, 30] and key 20 it is 1.
        int insertAt = ~index;
        // A tombstoned slot at insertAt already lies between the right neighbours: with keys [10,
        // 20, 30] and 20 deleted, key 15 goes into index 1 without any shift.
        if (insertAt >= this.size || this.values[insertAt] != deleted) {
            if (this.needsCompaction) {
                int oldSize = this.size;
                long[] keyArray = this.keys;
                // Compaction runs only when the arrays are full, since it may free room and avoid
                // growing. Because it moves entries, the insertion point is searched again
                // afterwards.
                if (oldSize >= keyArray.length) {
                    int newSize = 0;
                    for (int i = 0; i < oldSize; i++) {
                        Object[] valueArray = this.values;
                        Object current = valueArray[i];
                        if (current != deleted) {
                            if (i != newSize) {
                                keyArray[newSize] = keyArray[i];
                                valueArray[newSize] = current;
                                valueArray[i] = null;
                            }
                            newSize++;
                        }
                    }
                    this.needsCompaction = false;
                    this.size = newSize;
                    insertAt = ~ComposeUiHelpers.binarySearchLongs(this.keys, newSize, key);
                }
            }
            int sizeBeforeGrow = this.size;
            long[] oldKeys = this.keys;
            if (sizeBeforeGrow >= oldKeys.length) {
                // Example: 14 full slots need (14+1)*8=120, which rounds up to 2^8−12=244, giving
                // 244/8=30 slots.
                int capacity = (sizeBeforeGrow + 1) * 8;
                for (int i = 4; i < 32; i++) {
                    int bucket = (1 << i) - 12;
                    if (capacity <= bucket) {
                        capacity = bucket;
                        break;
                    }
                }
                int newLength = capacity / 8;
                this.keys = Arrays.copyOf(oldKeys, newLength);
                Object[] oldValues = this.values;
                this.values = Arrays.copyOf(oldValues, newLength);
            }
            int sizeBeforeShift = this.size;
            if (sizeBeforeShift - insertAt != 0) {
                // Shift the tail one slot to the right to make room
                int shiftTo = insertAt + 1;
                long[] shiftedKeys = this.keys;
                ByteArrays.copyLongRange(shiftedKeys, shiftedKeys, shiftTo, insertAt, sizeBeforeShift);
                Object[] shiftedValues = this.values;
                ByteArrays.copyObjectRange(shiftedValues, shiftTo, shiftedValues, insertAt, this.size);
            }
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            this.size++;
        } else {
            // Reuse a slot whose entry was deleted
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
        }
    }

    /**
     * The key and size stay in place. Deleting an absent or already deleted key does nothing, and
     * the flag is set only on a real removal.
     */
    public final void delete(long key) {
        int index = ComposeUiHelpers.binarySearchLongs(this.keys, this.size, key);
        if (index < 0) {
            return;
        }
        Object[] valueArray = this.values;
        Object current = valueArray[index];
        Object deleted = Tombstones.DELETED;
        if (current != deleted) {
            valueArray[index] = deleted;
            this.needsCompaction = true;
        }
    }

    /**
     * Compacting first makes the returned count hold only live entries.
     */
    public final int size() {
        if (this.needsCompaction) {
            int oldSize = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int newSize = 0;
            for (int i = 0; i < oldSize; i++) {
                Object value = valueArray[i];
                if (value != Tombstones.DELETED) {
                    if (i != newSize) {
                        keyArray[newSize] = keyArray[i];
                        valueArray[newSize] = value;
                        valueArray[i] = null;
                    }
                    newSize++;
                }
            }
            this.needsCompaction = false;
            this.size = newSize;
        }
        return this.size;
    }

    /**
     * The same compaction and bounds rule as keyAt applies.
     */
    public final Object valueAt(int index) {
        if (index >= 0 && index < this.size) {
            if (this.needsCompaction) {
                int oldSize = this.size;
                long[] keyArray = this.keys;
                Object[] valueArray = this.values;
                int newSize = 0;
                for (int i = 0; i < oldSize; i++) {
                    Object value = valueArray[i];
                    if (value != Tombstones.DELETED) {
                        if (i != newSize) {
                            keyArray[newSize] = keyArray[i];
                            valueArray[newSize] = value;
                            valueArray[i] = null;
                        }
                        newSize++;
                    }
                }
                this.needsCompaction = false;
                this.size = newSize;
            }
            return this.values[index];
        }
        Preconditions.indexOutOfBounds(StringConcat.join(index, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override
    public final String toString() {
        // size() compacts first, so the loop, which reads the size field directly, sees only live
        // entries.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object value = valueAt(i);
            // A map that holds itself prints "(this Map)", so toString does not recurse into
            // itself.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
