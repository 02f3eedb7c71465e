// Stand-in for the linked storage of androidx.collection's ordered scatter set: elements, their link words (next
// index in bits 31..61, Integer.MAX_VALUE at the end) and the head index. The stand-in keeps insertion order.
package unnamed;

public class LinkedSet {
    public Object[] elements = new Object[0];
    public long[] links = new long[0];
    public int head = Integer.MAX_VALUE;

    public void add(Object element) {
        int n = elements.length;
        elements = java.util.Arrays.copyOf(elements, n + 1);
        links = java.util.Arrays.copyOf(links, n + 1);
        elements[n] = element;
        relink();
    }

    public boolean remove(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (java.util.Objects.equals(elements[i], element)) {
                Object[] e = new Object[elements.length - 1];
                System.arraycopy(elements, 0, e, 0, i);
                System.arraycopy(elements, i + 1, e, i, e.length - i);
                elements = e;
                links = new long[e.length];
                relink();
                return true;
            }
        }
        return false;
    }

    private void relink() {
        for (int i = 0; i < elements.length; i++) {
            long next = i + 1 < elements.length ? i + 1 : Integer.MAX_VALUE;
            links[i] = next << 31;
        }
        head = elements.length > 0 ? 0 : Integer.MAX_VALUE;
    }
}
