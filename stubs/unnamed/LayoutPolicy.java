// Stand-in for Compose UI's MeasurePolicy: measures nothing here; it names the kind of node
// (Column, Row, Box) that the layout it is set on shows as in the printed tree.
package unnamed;

public interface LayoutPolicy {
    default String nodeKind() {
        return "Layout";
    }
}
