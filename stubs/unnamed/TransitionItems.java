// Stand-in for Compose runtime's MutableVector as the frame callback reads it: the backing array and the size.
package unnamed;

public final class TransitionItems {
    public Object[] content = new Object[0];
    public int size;
}
