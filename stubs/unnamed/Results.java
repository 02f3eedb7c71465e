// Results reads the failure out of a result value for the kotlin.Result stand-ins (Result2, Outcome, BoxedResult): the
// real kotlin.Result.Failure and the runCatching stand-ins of it (FailedResult, FailureResult, ResultFailure, RunCatchingFailure).
package unnamed;

public final class Results {
    private Results() {}

    public static Throwable exceptionOf(Object value) {
        if (value instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) value).exception;
        if (value instanceof FailedResult) return ((FailedResult) value).exception;
        if (value instanceof FailureResult) return ((FailureResult) value).exception;
        if (value instanceof ResultFailure) return ((ResultFailure) value).exception;
        if (value instanceof RunCatchingFailure) return ((RunCatchingFailure) value).exception;
        return null;
    }
}
