// Stand-in for Compose foundation's AnchoredDraggable offset node as its placement (SwitchLambda kind 9, which
// nothing builds) reads it.
package unnamed;

public class AnchoredDragNode {
    public AnchoredDragState dragState;
    public AxisOrientation orientation;
}
