// Stand-in for androidx.collection's MutableScatterMap as a semantics configuration holds its properties: the
// open-addressing layout autofill walks (keys and values by slot; metadata bytes, 0..127 = a full slot, 0x80 =
// empty, eight a long, ending with a sentinel group).
package unnamed;

import java.util.Arrays;

public final class PropertyMap {
    public Object[] keys = new Object[7];
    public Object[] values = new Object[7];
    public long[] metadata = new long[]{0x8080808080808080L, 0x80808080808080FFL};
    private int count;

    public Object get(Object key) {
        for (int i = 0; i < count; i++) if (keys[i].equals(key)) return values[i];
        return null;
    }

    public void set(Object key, Object value) {
        for (int i = 0; i < count; i++) {
            if (keys[i].equals(key)) {
                values[i] = value;
                return;
            }
        }
        if (count == keys.length) grow();
        keys[count] = key;
        values[count] = value;
        int group = count >> 3, shift = (count & 7) * 8;
        metadata[group] = metadata[group] & ~(0xFFL << shift) | ((long) (key.hashCode() & 0x7F) << shift);
        count++;
    }

    private void grow() {
        int capacity = keys.length * 2 + 1;
        keys = Arrays.copyOf(keys, capacity);
        values = Arrays.copyOf(values, capacity);
        long[] grown = new long[(capacity + 8) / 8 + 1];
        Arrays.fill(grown, 0x8080808080808080L);
        System.arraycopy(metadata, 0, grown, 0, metadata.length - 1);
        grown[grown.length - 1] = 0x80808080808080FFL;
        metadata = grown;
    }
}
