/*
 * Multimap backed by an ImmutableMap, with a size fixed at construction. asMap hands out that map
 * directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public class FrozenMultimap extends AbstractMultimap implements Serializable {
    public transient AsMapView cachedAsMap;
    public final transient ImmutableMap map;
    public final transient int size;

    public FrozenMultimap(ImmutableMap immutableMap, int size) {
        super(0);
        this.map = immutableMap;
        this.size = size;
        Object[] emptyArray = ImmutableCollectionBase.EMPTY_ARRAY;
    }

    @Override
    public final Collection createValues() {
        return new ValuesView(this);
    }

    @Override
    public final Map createMapView() {
        // asMap returns map itself instead of building a view here.
        throw new AssertionError("should never be called");
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A null key yields false without reaching the superclass lookup.
        return obj != null && super.containsKey(obj);
    }

    @Override
    public Map asMap() {
        return this.map;
    }
}
