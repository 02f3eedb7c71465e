// Stand-in for the map of insets values by type.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class vl3 {
    public final Map<Object, tm6> values = new HashMap<>();

    public Object g(Object type) {
        return values.get(type);
    }
}
