// Stand-in for Kotlin's require failing, as R8 outlined it: throws IllegalArgumentException with the message.
package unnamed;

public final class ValidationErrors {
    private ValidationErrors() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
