// Stand-in for one of Compose's layout passes (measure or placement, ValueThunk kind 6): whether it must run again.
// (PlacementState is the node's placement enum elsewhere.)
package unnamed;

public final class LayoutPass {
    public boolean invalidated;
}
