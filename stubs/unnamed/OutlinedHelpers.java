// OutlinedHelpers stands in for helpers R8 outlined and merged into one class; n(result) is the coroutine entry's check of its
// starting result (ResultKt.throwOnFailure), handing the value on; o is an outlined string concatenation (the five
// parts joined).
package unnamed;

public final class OutlinedHelpers {
    private OutlinedHelpers() {}

    public static Object n(Object result) {
        ResultSupport.throwOnFailure(result);
        return result;
    }

    public static String o(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
