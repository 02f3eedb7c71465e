// Stand-in for the named entries DeviceLoginHelper.findEntryByName looks through (none are registered here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NamedItem {
    public static final List<NamedItem> items = new ArrayList<>();

    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
