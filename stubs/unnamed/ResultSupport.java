// ResultSupport stands in for kotlin.ResultKt: throwOnFailure is the real one.
package unnamed;

import kotlin.ResultKt;

public final class ResultSupport {
    private ResultSupport() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
