// Stand-in for Compose UI's NodeCoordinator as PlatformUtils reads it: the modifier node that owns it, whose layout node
// it measures.
package unnamed;

public class NodeCoordinator {
    public final ChainNode owner;

    public NodeCoordinator(ChainNode owner) {
        this.owner = owner;
    }

    /** The stand-in draws no layers, so there is nothing to redraw. */
    public void invalidateLayer() {
    }
}
