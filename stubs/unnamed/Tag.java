// Stand-in for a Kotlin value class over a String key (a saved, card or domain key), boxed: its value.
package unnamed;

public final class Tag {
    public final String value;

    public Tag(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Tag && java.util.Objects.equals(((Tag) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
