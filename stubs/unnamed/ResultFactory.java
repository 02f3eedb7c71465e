// ResultFactory stands in for kotlin.ResultKt.createFailure as the runCatching stand-ins build it: the failed value
// (FailedResult) of a throwable.
package unnamed;

public final class ResultFactory {
    private ResultFactory() {}

    public static Object failure(Throwable exception) {
        return new FailedResult(exception);
    }
}
