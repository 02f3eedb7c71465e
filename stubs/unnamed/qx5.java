// Stand-in for Compose UI text's TextAlign (boxed).
package unnamed;

public final class qx5 {
    public final int a;

    public qx5(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof qx5 && ((qx5) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
