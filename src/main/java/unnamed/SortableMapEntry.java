/*
 * Mutable map entry for SortedEntryMap. It orders by key, and its equals and hashCode follow the
 * Map.Entry rules, so it equals any entry with an equal key and value. setValue first asks the
 * owning map to confirm it may be changed.
 */
package unnamed;

import java.util.Map;

public final class SortableMapEntry implements Map.Entry, Comparable {
    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    public SortableMapEntry(SortedEntryMap sortedEntryMap, Comparable comparable, Object obj) {
        this.owner = sortedEntryMap;
        this.key = comparable;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Casts the argument, so comparing with another entry type throws ClassCastException, and
        // a null key throws NullPointerException.
        return this.key.compareTo(((SortableMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Comparable comparable = this.key;
            Object entryKey = entry.getKey();
            // A null key or null value matches only null.
            if (comparable == null ? entryKey == null : comparable.equals(entryKey)) {
                Object current = this.value;
                Object entryValue = entry.getValue();
                if (current == null ? entryValue == null : current.equals(entryValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object current = this.value;
        // XOR of the key and value hashes, each taken as 0 when null. Example: key hash 5 with a
        // null value gives 5.
        return keyHash ^ (current != null ? current.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // The check runs before the assignment, so if it throws, the old value stays.
        this.owner.checkMutable();
        Object previous = this.value;
        this.value = obj;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
