// Stand-in for a Compose menu item as ValueThunk kind 11 (nothing here builds it) reads it: its click.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionItem {
    public final Function0 onClick;

    public ActionItem(Function0 onClick) {
        this.onClick = onClick;
    }
}
