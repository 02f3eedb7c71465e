// Stand-in for androidx.compose.ui.node.NodeCoordinator.
// E0 = the layout coordinates, G0 = the node's measurement.
package unnamed;

public class LayoutNodeCoordinator {

    public LayoutNodeBounds layout = new LayoutNodeBounds();
    public final NodeMeasurement measurement = new NodeMeasurement();

    public LayoutNodeBounds E0() {
        return layout;
    }

    public NodeMeasurement G0() {
        return measurement;
    }
}
