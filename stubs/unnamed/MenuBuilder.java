// Stand-in for Compose foundation's ContextMenuScope: the components a context menu shows, in order; addItem
// records the label, icon and click of an item.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder {
    public final List<Object> components = new ArrayList<>();

    public static void addItem(MenuBuilder builder, Object label, ComposableLambdaImpl icon, Object onClick, int defaults) {
        builder.components.add(new Object[]{label, icon, onClick});
    }
}
