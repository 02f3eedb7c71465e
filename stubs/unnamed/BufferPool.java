// Stand-in for a small library constant holder UiHelpers keeps (unitValue): a pool of the given size, nothing more
// is read of it.
package unnamed;

public final class BufferPool {
    public final int size;

    public BufferPool(int size) {
        this.size = size;
    }
}
