// Stand-in for Compose UI text's TextAlign (boxed).
package unnamed;

public final class TextAlign {
    public final int a;

    public TextAlign(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlign && ((TextAlign) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
