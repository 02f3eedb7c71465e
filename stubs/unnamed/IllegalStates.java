// Stand-in for the Kotlin runtime's check() failure that R8 outlined: an IllegalStateException with the message.
package unnamed;

public final class IllegalStates {
    private IllegalStates() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
