// Stand-in for the Kotlin runtime's require() failure that R8 outlined: an IllegalArgumentException with the message.
package unnamed;

public final class IllegalArguments {
    private IllegalArguments() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
