// ErrorReporter stands in for the R8-merged error helpers of the libraries as its callers use them: fail throws the
// IllegalStateException (Compose's throwIllegalStateException), checkRadix is kotlin.text's radix check.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
