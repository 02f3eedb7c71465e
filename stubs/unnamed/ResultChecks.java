// Stand-in for kotlin.ResultKt.throwOnFailure under the name R8 gave it here: a failed result's exception is thrown.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        ResultSupport.throwOnFailure(result);
    }
}
