// Stand-in for androidx.collection's MutableObjectIntMap as Preferences counts per key: indexOf, the values array,
// put(value, key) and clear.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class IntMap {
    private final List<Object> keys = new ArrayList<>();
    public int[] values = new int[0];

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    public void put(int value, Object key) {
        int index = keys.indexOf(key);
        if (index < 0) {
            keys.add(key);
            values = java.util.Arrays.copyOf(values, keys.size());
            index = keys.size() - 1;
        }
        values[index] = value;
    }

    public void clear() {
        keys.clear();
        values = new int[0];
    }
}
