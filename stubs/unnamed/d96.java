// Stand-in for kotlin.ULong boxed (its constructor is not open to outside code): the 64 bits, read unsigned.
package unnamed;

public final class d96 {
    public final long a;

    public d96(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d96 && ((d96) o).a == a;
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
