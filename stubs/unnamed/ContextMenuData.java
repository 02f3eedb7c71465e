// Stand-in for Compose foundation's context menu (TextContextMenuData): its components.
package unnamed;

import java.util.List;

public final class ContextMenuData {
    public final List items;

    public ContextMenuData(List items) {
        this.items = items;
    }
}
