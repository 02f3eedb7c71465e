/*
 * Immutable set of eight scroll-node settings. create builds a new ModifierNodeImpl that carries
 * those settings, and update pushes the same settings into an existing node instead of building
 * another one. equals and hashCode cover the same settings, so elements with identical
 * configurations count as equal.
 */
package unnamed;

final class ModifierElement extends NodeElement {
    public final NestedScrollState scrollState;
    public final ScrollAxis axis;
    public final boolean enabled;
    public final StyleHolder style;
    public final RepoClient repoClient;
    public final NodeConfig nodeConfig;
    public final boolean reversed;
    public final FlingBehaviorImpl flingBehavior;

    /**
     * Parameter order differs from field order: the fling behavior comes first, z becomes enabled
     * and z2 becomes reversed.
     */
    public ModifierElement(FlingBehaviorImpl flingBehaviorImpl, NodeConfig nodeConfig, StyleHolder styleHolder, RepoClient repoClient, ScrollAxis scrollAxis, NestedScrollState nestedScrollState, boolean z, boolean z2) {
        this.scrollState = nestedScrollState;
        this.axis = scrollAxis;
        this.enabled = z;
        this.style = styleHolder;
        this.repoClient = repoClient;
        this.nodeConfig = nodeConfig;
        this.reversed = z2;
        this.flingBehavior = flingBehaviorImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ModifierElement.class != obj.getClass()) {
            return false;
        }
        ModifierElement modifierElement = (ModifierElement) obj;
        // Object fields are compared with the null-tolerant Objects2.areEqual. axis is compared by
        // identity and the two booleans by value.
        return Objects2.areEqual(this.scrollState, modifierElement.scrollState) && this.axis == modifierElement.axis && this.enabled == modifierElement.enabled && Objects2.areEqual(this.style, modifierElement.style) && Objects2.areEqual(this.repoClient, modifierElement.repoClient) && Objects2.areEqual(this.nodeConfig, modifierElement.nodeConfig) && this.reversed == modifierElement.reversed && Objects2.areEqual(this.flingBehavior, modifierElement.flingBehavior);
    }

    @Override
    public final ElementNode create() {
        ModifierNodeImpl modifierNodeImpl = new ModifierNodeImpl();
        modifierNodeImpl.scrollState = this.scrollState;
        modifierNodeImpl.axis = this.axis;
        modifierNodeImpl.enabled = this.enabled;
        modifierNodeImpl.style = this.style;
        modifierNodeImpl.repoClient = this.repoClient;
        modifierNodeImpl.nodeConfig = this.nodeConfig;
        modifierNodeImpl.reversed = this.reversed;
        modifierNodeImpl.flingBehavior = this.flingBehavior;
        return modifierNodeImpl;
    }

    @Override
    public final void update(ElementNode elementNode) {
        // Changes the node in place. The cast assumes the node was built by create, or is at least
        // a ModifierNodeImpl.
        ModifierNodeImpl modifierNodeImpl = (ModifierNodeImpl) elementNode;
        RepoClient repoClient = this.repoClient;
        NodeConfig nodeConfig = this.nodeConfig;
        modifierNodeImpl.update(this.flingBehavior, nodeConfig, this.style, repoClient, this.axis, this.scrollState, this.reversed, this.enabled);
    }

    @Override
    public final int hashCode() {
        // Assumes scrollState and axis are non-null. The other four object fields add 0 when null.
        int iHashCode = this.scrollState.hashCode() * 31;
        // A constant false is mixed in after enabled. equals has no matching field for it, but it
        // shifts every hash the same way, so equal elements still hash equally.
        int iB = Strings.mixBoolean(Strings.mixBoolean((this.axis.hashCode() + iHashCode) * 31, 31, this.enabled), 31, false);
        StyleHolder styleHolder = this.style;
        int iHashCode2 = (iB + (styleHolder != null ? styleHolder.hashCode() : 0)) * 31;
        RepoClient repoClient = this.repoClient;
        int iHashCode3 = (iHashCode2 + (repoClient != null ? repoClient.hashCode() : 0)) * 31;
        NodeConfig nodeConfig = this.nodeConfig;
        int iB2 = Strings.mixBoolean((iHashCode3 + (nodeConfig != null ? nodeConfig.hashCode() : 0)) * 31, 31, this.reversed);
        FlingBehaviorImpl flingBehaviorImpl = this.flingBehavior;
        return iB2 + (flingBehaviorImpl != null ? flingBehaviorImpl.hashCode() : 0);
    }
}
