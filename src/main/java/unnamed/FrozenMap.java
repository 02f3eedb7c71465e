/*
 * Holds a read-only view of a HashMap and compares instances by map contents, so two FrozenMaps
 * with equal entries are equal and share a hash code.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FrozenMap {
    public static final FrozenMap EMPTY = new FrozenMap(new HashMap());
    public final Map map;

    public FrozenMap(HashMap map2) {
        // Collections.unmodifiableMap wraps rather than copies, so later changes made through map2
        // still show through this view.
        this.map = Collections.unmodifiableMap(map2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrozenMap)) {
            return false;
        }
        return this.map.equals(((FrozenMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }
}
