// Stand-in for Compose foundation's WindowInsetsHolder.current(): the window's insets by kind. There is no
// window here, so each kind is a named zero inset.
package unnamed;

public final class WindowInsetsAccess {
    public final String statusBars = "statusBars";

    private static final WindowInsetsAccess INSTANCE = new WindowInsetsAccess();

    public static WindowInsetsAccess current(Composer composer) {
        return INSTANCE;
    }
}
