// ErrorUtils stands in for the throw helpers that R8 outlined and merged into one class (Kotlin's check()/error()
// failures): each throws IllegalStateException with the message its caller gives.
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The outlined string template: prefix + value + suffix. */
    public static void throwIllegalState(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
