// Stand-in for Compose runtime's MutableVector as SwitchedCallback case 19 drains it: size, content and removeAt.
package unnamed;

public class VectorNode {
    public Object[] content = new Object[16];
    public int size;

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        content[size] = null;
        return removed;
    }
}
