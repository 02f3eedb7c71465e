// Stand-in for the map of insets values by type.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class InsetsValuesMap {
    public final Map<Object, InsetsValues> values = new HashMap<>();

    public Object g(Object type) {
        return values.get(type);
    }
}
