// Stand-in for Compose material-icons' Icons.Filled.Check (icons are not served): named as CheckUtils.closeIcon names
// the close icon.
package unnamed;

public final class AppIcons {
    private AppIcons() {}

    public static Object checkIcon() {
        return "Icons.Filled.Check";
    }
}
