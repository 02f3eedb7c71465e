// StateErrors stands in for outlined throw helpers that R8 merged into one class: Kotlin's check()/error() failures
// (fail) and Compose's composeRuntimeError (report); each throws IllegalStateException.
package unnamed;

public final class StateErrors {
    private StateErrors() {}

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + ").");
    }
}
