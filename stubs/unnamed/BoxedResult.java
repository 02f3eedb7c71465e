// BoxedResult stands in for a boxed kotlin.Result: b holds the value, and the static b is
// exceptionOrNull on a value or on a BoxedResult.
package unnamed;

public final class BoxedResult {
    public final Object b;

    public BoxedResult(Object value) {
        this.b = value;
    }

    public static Throwable b(Object value) {
        return Results.exceptionOf(value instanceof BoxedResult ? ((BoxedResult) value).b : value);
    }
}
