/*
 * A persistent hash map keyed by ee4 with hd6 values. withEntry returns a new map, or the same map
 * when nothing changed. The overridden lookups answer for keys or values of other types without
 * searching. EMPTY is the shared starting point with size 0.
 */
package unnamed;

public final class ScopedValueMap extends PersistentHashMapBase implements wz0 {
    
    public static final ScopedValueMap EMPTY = new ScopedValueMap(l66.e, 0);

    public ScopedValueMap(l66 root, int size) {
        super(root, size);
    }

    public final ScopedValueMap withEntry(ee4 key, hd6 value) {
        int hashCode = key.hashCode();
        a98 result = b.u(hashCode, 0, key, value);
        // A null result means the entry changed nothing, so this same map is returned. Otherwise
        // the new size is c plus result.c; for example, 3 and 1 give 4.
        if (result == null) {
            return this;
        }
        return new ScopedValueMap((l66) result.d, c + result.c);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Any key that is not an ee4 is reported absent without a lookup, which also covers null.
        if (!(obj instanceof ee4)) {
            return false;
        }
        return super.containsKey((ee4) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof hd6)) {
            return false;
        }
        return super.containsValue((hd6) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof ee4)) {
            return null;
        }
        return (hd6) super.get((ee4) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of another type returns the supplied default directly.
        if (!(obj instanceof ee4)) {
            return obj2;
        }
        return (hd6) super.getOrDefault((ee4) obj, (hd6) obj2);
    }
}
