// RunCatchingFailure stands in for kotlin.Result.Failure, the failed value of a runCatching block. The real class is
// final and internal to Kotlin, so the callers' runCatching code builds and tests this one; Results.exceptionOf reads it.
package unnamed;

public final class RunCatchingFailure {
    public final Throwable exception;

    public RunCatchingFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
