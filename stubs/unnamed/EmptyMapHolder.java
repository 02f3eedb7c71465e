// Stand-in for kotlin.collections.EmptyMap: the anchors of an anchored state before any are set.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map<Object, Float> instance = Collections.emptyMap();

    private EmptyMapHolder() {}
}
