// Stand-in for the fourth argument of Compose foundation's AnchoredDraggableState (its animation spec holder);
// OffsetState keeps it and reads nothing from it.
package unnamed;

public interface DragHandlerFactory {
}
