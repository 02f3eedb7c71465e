// Stand-in for Compose's MutableObjectList used as a stack: addAll, removeAt, size.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeStack {
    private final ArrayList<Object> items;
    /**
     * Unlike Compose's read-only size, this is a writable field, and assigning it leaves the
     * stored items unchanged.
     */
    public int size;

    public NodeStack(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void addAll(List<?> elements) {
        items.addAll(elements);
        size = items.size();
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object removeAt(int index) {
        Object o = items.remove(index);
        size = items.size();
        return o;
    }
}
