// Stand-in for kotlin.collections.RingBuffer (internal to the Kotlin stdlib) as RingBufferIterator reads it: a fixed
// array of elements, its capacity, the index of the first element (head) and the number held.
package unnamed;

public final class Buffer {
    public final Object[] elements;
    public final int capacity;
    public int head;
    private int size;

    public Buffer(int capacity) {
        this.capacity = capacity;
        this.elements = new Object[capacity];
    }

    public int size() {
        return size;
    }

    /** Adds at the end; the buffer must not be full. */
    public void add(Object element) {
        if (size == capacity) {
            throw new IllegalStateException("ring buffer is full");
        }
        elements[(head + size) % capacity] = element;
        size++;
    }
}
