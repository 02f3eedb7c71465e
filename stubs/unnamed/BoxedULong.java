// Stand-in for kotlin.ULong boxed (its constructor is not open to outside code): the 64 bits, read unsigned.
package unnamed;

public final class BoxedULong {
    public final long a;

    public BoxedULong(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxedULong && ((BoxedULong) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(a);
    }
}
