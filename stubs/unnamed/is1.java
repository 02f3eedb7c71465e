// Stand-in for kotlin.collections.EmptyMap (R8's name): b = the empty map.
package unnamed;

import java.util.Map;

public final class is1 {
    public static final Map b = kotlin.collections.MapsKt.emptyMap();
}
