// Stand-in for Compose's LayoutNodeLayoutDelegate (ValueThunk kind 6): the measure pass and, once placed, the
// placement pass, each invalidated on a change. (LayoutState is a text field's state elsewhere.)
package unnamed;

public final class LayoutDelegate {
    public final LayoutPass measureState = new LayoutPass();
    public LayoutPass placementState;
    /** Whether the node is placed apart from its parent's lookahead (as isOutermostLookaheadRoot reads it). */
    public boolean detachedFromParentLookahead;
}
