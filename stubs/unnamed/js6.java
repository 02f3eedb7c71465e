// Stand-in for the outlined error() helper that R8 merged into one class: f(message) throws
// IllegalStateException(message), as kotlin's error() does.
package unnamed;

public final class js6 {
    public static void f(String message) {
        throw new IllegalStateException(message);
    }
}
