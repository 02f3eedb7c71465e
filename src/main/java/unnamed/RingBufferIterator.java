/*
 * Iterates a ring buffer starting at its head and wraps the index modulo the capacity. It stops
 * after the number of elements the buffer held when the iterator was created.
 */
package unnamed;

public final class RingBufferIterator extends AbstractIterator {
    public final Buffer buffer;
    public int remaining;
    public int position;

    public RingBufferIterator(Buffer f) {
        this.buffer = f;
        this.remaining = f.size();
        this.position = f.head;
    }

    @Override
    public final void computeNext() {
        if (this.remaining == 0) {
            done();
            return;
        }
        Buffer f = this.buffer;
        setNext(f.elements[this.position]);
        // For example, with capacity 4 and head 3 the positions visited are 3, 0, 1.
        this.position = (this.position + 1) % f.capacity;
        this.remaining--;
    }
}
