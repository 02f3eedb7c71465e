// Failures stands in for throw helpers that R8 outlined and merged into one class (fail is kotlin's error() on a
// message and a value): unsupported is the failure of an
// operation the library does not support; nothingReturned is kotlin's end of a suspend call typed Nothing that
// resumed: the failure it carries, else KotlinNothingValueException.
package unnamed;

public final class Failures {
    private Failures() {}

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** A when over a sealed type that matched no branch (kotlin's NoWhenBranchMatchedException). */
    public static void unexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException nothingReturned(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new kotlin.KotlinNothingValueException();
    }

    /** kotlin's error(): an IllegalStateException of the message followed by the value. */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
