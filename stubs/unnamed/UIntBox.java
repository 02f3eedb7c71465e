// Stand-in for kotlin.UInt boxed (its constructor is not open to outside code): the 32 bits, read unsigned.
package unnamed;

public final class UIntBox {
    public final int a;

    public UIntBox(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UIntBox && ((UIntBox) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(a);
    }
}
