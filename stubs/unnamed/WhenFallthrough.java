// Stand-in for the compiled when-expression's fallthrough: c() throws NoWhenBranchMatchedException;
// d(message) is error(message).
package unnamed;

public final class WhenFallthrough {
    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** error(message): the IllegalStateException of a failed check. */
    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
