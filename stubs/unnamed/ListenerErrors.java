// Stand-in for androidx.core's outlined failure of an unhandled-key listener call (a listener list entry that is not
// a listener).
package unnamed;

public final class ListenerErrors {
    private ListenerErrors() {}

    public static void raise() {
        throw new ClassCastException("not an unhandled key event listener");
    }
}
