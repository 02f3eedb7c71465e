// Outcome stands in for a boxed kotlin.Result (a name given per file): Java cannot box the real inline class, so
// this holds the value; exceptionOrNull is Result.exceptionOrNull on a value or on an Outcome.
package unnamed;

public final class Outcome {
    public final Object value;

    public Outcome() {
        this(null);
    }

    public Outcome(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object value) {
        return Results.exceptionOf(value instanceof Outcome ? ((Outcome) value).value : value);
    }
}
