// Stand-in for Firebase's ComponentContainer (R8 name t30): a component by its qualified type.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class t30 {
    public final Map<Object, Object> components = new HashMap<>();

    public Object o(ig4 qualified) {
        return components.get(qualified);
    }
}
