// Stand-in for Compose UI semantics' Role (boxed).
package unnamed;

public final class ns4 {
    public final int a;

    public ns4(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ns4 && ((ns4) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
