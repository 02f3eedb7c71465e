// Stand-in for Compose foundation's AnchoredDraggableState as SwitchLambda kind 9 reads it: the anchors, the
// target value's (derived) state and the offset. The app's sheet holds its own (OffsetState).
package unnamed;

public abstract class AnchoredDragState {
    public Object targetValueState;

    public abstract AnchorLayout getAnchors();

    public abstract float requireOffset();
}
