// Stand-in for the Kotlin runtime's error throwers that R8 merged under this name: check/checkNotNull failures are
// IllegalStateExceptions with the message.
package unnamed;

public final class Errors {
    private Errors() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over an enum that matched no branch (NoWhenBranchMatchedException). */
    public static void throwNoMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
