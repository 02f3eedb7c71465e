// Stand-in for Compose runtime's ScopeMap: each key's scope, or a set of them (ScatterSetData).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScopeMap {
    public final Map<Object, Object> map = new HashMap<>();
}
