// Stand-in for Guava's Optional (R8 merged Present and Absent into one class with a kind): empty is Absent.
package unnamed;

public final class OptionalValue {
    public static final OptionalValue empty = new OptionalValue(1, null);
    public final int kind;
    public final Object value;

    public OptionalValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
