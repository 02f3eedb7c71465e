/*
 * Holds a source, a store, a policy and a fallback resolver, plus two lazy values, each built by a
 * LazyFactory with index 0 or 1 that captures this holder. current() returns the first lazy value
 * and throws NullPointerException if it is null. mapIds looks keys up in the second lazy value, a
 * Map from ResolverKey to ResolvedId.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ResolverHolder {
    public final Resolver source;
    public final ResolverStore store;
    public final ResolverPolicy policy;
    public final Resolver fallback;
    public final LazyHolder firstLazy;
    public final LazyHolder idLazy;

    public ResolverHolder(Resolver source, ResolverStore store, ResolverPolicy policy, Resolver fallback) {
        this.source = source;
        this.store = store;
        this.policy = policy;
        this.fallback = fallback;
        int i = 0;
        // The four fields are set first, because the factories capture this and may read them when
        // first evaluated.
        this.firstLazy = new LazyHolder(new LazyFactory(this, i));
        this.idLazy = new LazyHolder(new LazyFactory(this, 1));
    }

    public final ResolverValue current() {
        ResolverValue resolverValue = (ResolverValue) this.firstLazy.getValue();
        resolverValue.getClass();
        return resolverValue;
    }

    /**
     * Keys with no mapping are skipped, and each found id is copied into a new ResolvedId. The
     * LinkedHashSet keeps first-seen order, and an empty input gives an empty set.
     */
    public final LinkedHashSet mapIds(Collection collection) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ResolvedId resolvedId = (ResolvedId) ((Map) this.idLazy.getValue()).get((ResolverKey) it.next());
            if (resolvedId != null) {
                int id = resolvedId.id;
                linkedHashSet.add(new ResolvedId(id));
            }
        }
        return linkedHashSet;
    }
}
