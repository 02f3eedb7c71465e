// Result2 stands in for a boxed kotlin.Result (a name given per file): Java cannot box the real inline class, so
// this holds the value, a failure being one that Results.exceptionOf reads.
package unnamed;

public final class Result2 {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }
}
