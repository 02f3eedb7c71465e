// Stand-in for kotlin's emptyMap() under the name UiHelpers gives it.
package unnamed;

import java.util.Map;

public final class EmptyMaps {
    public static final Map<String, Object> empty = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {}
}
