/*
 * Modifier element that carries a PrefetchState. f creates a node holding the state, and g copies
 * it into an existing node. equals and hashCode consider only the state, so two elements with
 * equal states count as the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class TraversablePrefetchStateModifierElement extends lj3 {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final ModifierNode f() {
        h66 node = new h66();
        node.p = prefetchState;
        return node;
    }

    @Override
    public final void g(ModifierNode node) {
        ((h66) node).p = prefetchState;
    }

    @Override
    public final int hashCode() {
        return prefetchState.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        }
        TraversablePrefetchStateModifierElement that = (TraversablePrefetchStateModifierElement) other;
        return Intrinsics.areEqual(prefetchState, that.prefetchState);
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
