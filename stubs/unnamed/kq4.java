// kq4 stands in for a boxed kotlin.Result (its obfuscated name): b holds the value, and the static b is
// exceptionOrNull on a value or on a kq4.
package unnamed;

public final class kq4 {
    public final Object b;

    public kq4(Object value) {
        this.b = value;
    }

    public static Throwable b(Object value) {
        return Results.exceptionOf(value instanceof kq4 ? ((kq4) value).b : value);
    }
}
