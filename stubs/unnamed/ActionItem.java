// Stand-in for a Compose menu item as ValueThunk kind 11 (nothing here builds it) reads it: its click.
package unnamed;

public final class ActionItem {
    public final b52 onClick;

    public ActionItem(b52 onClick) {
        this.onClick = onClick;
    }
}
