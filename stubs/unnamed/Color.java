// Stand-in for Compose UI graphics' Color boxed (the inline class as an object): value = the packed colour.
package unnamed;

public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return LongUtils.format(value);
    }
}
