// Stand-in for the outlined check() failure R8 merged into one class: b(message) throws IllegalStateException.
package unnamed;

public final class OutlinedCheckFailure {
    private OutlinedCheckFailure() {}

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
