/*
 * Presents the values of one of three backing structures as a Collection, picking the structure by
 * kind: 0 is a MapBasedMultimap, 1 a CompactMap, and every other kind an EntryMap. Each operation
 * switches on kind and either delegates to the backing structure or falls back to
 * AbstractCollection, which works through iterator(). For kind 2, removals the iterator refuses
 * are redone by walking the EntryMap's entries and removing by key.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapViewCollection extends AbstractCollection {
    public final Object source;
    /**
     * Must match the type of source; a mismatch surfaces as ClassCastException on the first
     * operation, not in the constructor.
     */
    public final int kind;

    public MapViewCollection(EntryMap entryMap) {
        this.kind = 2;
        this.source = entryMap;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((MapBasedMultimap) this.source).clearAll();
                break;
            case 1:
                ((CompactMap) this.source).clear();
                break;
            default:
                ((EntryMap) this.source).clear();
                break;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MapBasedMultimap) this.source).containsValue(obj);
            case 2:
                return ((EntryMap) this.source).containsValue(obj);
            default:
                // Kind 1 has no containsValue shortcut, so AbstractCollection scans the iterator
                // comparing each value.
                return super.contains(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 2:
                return ((EntryMap) this.source).isEmpty();
            default:
                // For kinds 0 and 1 this comes down to size() being 0.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                MapBasedMultimap mapBasedMultimap = (MapBasedMultimap) this.source;
                mapBasedMultimap.getClass();
                return new MultimapValueIterator(mapBasedMultimap);
            case 1:
                CompactMap compactMap = (CompactMap) this.source;
                Map delegate = compactMap.delegateMap();
                // When the CompactMap reports a delegate map, that map's values iterator is used
                // directly; otherwise a CompactMapIterator walks the compact storage.
                return delegate != null ? delegate.values().iterator() : new CompactMapIterator(compactMap, 2);
            default:
                // Wraps the entry iterator so each step yields only the entry's value.
                return new EntryValueIterator(((EntryMap) this.source).entrySet().iterator());
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 2:
                try {
                    // AbstractCollection.remove removes through the iterator; if that iterator
                    // cannot remove, the loop below does it by key instead.
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    EntryMap entryMap = (EntryMap) this.source;
                    // Only the first entry whose value matches is removed, as Collection.remove
                    // expects; returning right after the map removal also stops the loop from
                    // going on over a changed entry set.
                    for (Map.Entry entry : (Set<Map.Entry>) entryMap.entrySet()) {
                        if (Objects.equals(obj, entry.getValue())) {
                            entryMap.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 2:
                try {
                    // getClass makes a null collection fail with NullPointerException before
                    // anything is removed.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keys are gathered first and removed afterwards so the entry set is not
                    // changed while being walked; entries a=1, b=2, c=1 with collection [1] gather
                    // {a, c} and leave only b.
                    HashSet keys = new HashSet();
                    EntryMap entryMap = (EntryMap) this.source;
                    for (Map.Entry entry : (Set<Map.Entry>) entryMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    return entryMap.keySet().removeAll(keys);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 2:
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet keys = new HashSet();
                    EntryMap entryMap = (EntryMap) this.source;
                    for (Map.Entry entry : (Set<Map.Entry>) entryMap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    // Keeping the keys whose values are in the collection keeps exactly those
                    // entries: with a=1, b=2 and collection [2], only b stays, and the result is
                    // true because a was dropped.
                    return entryMap.keySet().retainAll(keys);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MapBasedMultimap) this.source).totalSize;
            case 1:
                return ((CompactMap) this.source).size();
            default:
                // Reads the entries field of the EntryMap directly rather than calling its size().
                return ((EntryMap) this.source).entries.size();
        }
    }

    /**
     * Unlike the EntryMap constructor, this one accepts any kind, and source is cast only when an
     * operation runs.
     */
    public MapViewCollection(int i, Serializable serializable) {
        this.kind = i;
        this.source = serializable;
    }
}
