// Stand-in for the outlined null check R8 merged into one class: e(message) throws NullPointerException.
package unnamed;

public final class OutlinedNullCheck {
    private OutlinedNullCheck() {}

    public static void e(String message) {
        throw new NullPointerException(message);
    }
}
