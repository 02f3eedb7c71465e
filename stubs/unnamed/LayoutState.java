// Stand-in for Compose's LayoutNodeLayoutDelegate (ValueThunk kind 6): the measure pass and, once placed, the
// placement pass, each invalidated on a change.
package unnamed;

public final class LayoutState {
    public final LayoutPass measureState = new LayoutPass();
    public LayoutPass placementState;
}
