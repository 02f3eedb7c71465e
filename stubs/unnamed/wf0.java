// Stand-in for Compose UI's PointerEventKt under an R8 name: f(change) = changedToUp (up now, down before, not
// consumed).
package unnamed;

public final class wf0 {
    private wf0() {}

    public static boolean f(r44 change) {
        return !change.e && change.d && !change.c;
    }
}
