// Stand-in for Compose foundation's AnchoredDraggableState.draggableState: the draggable state of the anchored
// state it belongs to.
package unnamed;

public final class DragHandler {
    public final OffsetState state;

    public DragHandler(OffsetState state) {
        this.state = state;
    }
}
