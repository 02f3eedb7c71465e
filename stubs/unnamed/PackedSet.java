// Stand-in for androidx.collection's MutableScatterSet as its inlined callers read it: elements
// in slots, one metadata byte a slot (below 128 = occupied, 0x80 empty, 0xFE deleted, 0xFF the
// sentinel after the last slot), eight bytes a word.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PackedSet {
    private static final int CAPACITY = 7;
    private static final long EMPTY_WORD = 0x8080808080808080L;

    public Object[] elements = new Object[CAPACITY];
    public long[] metadata = new long[2];

    public PackedSet() {
        clear();
    }

    private boolean occupied(int slot) {
        return ((metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL) < 128L;
    }

    private int find(Object element) {
        for (int slot = 0; slot < elements.length; slot++) {
            if (occupied(slot) && Objects.equals(elements[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | (0xfeL << shift);
        elements[slot] = null;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_WORD);
        // The sentinel follows the last slot.
        int shift = (CAPACITY & 7) << 3;
        metadata[CAPACITY >> 3] = (metadata[CAPACITY >> 3] & ~(0xffL << shift)) | (0xffL << shift);
    }
}
