// Stand-in for androidx.compose.ui.node.NodeCoordinator.
// E0 = the layout coordinates, G0 = the node's measurement.
package unnamed;

public class LayoutNodeCoordinator {

    public ey2 layout = new ey2();
    public final NodeMeasurement measurement = new NodeMeasurement();

    public ey2 E0() {
        return layout;
    }

    public NodeMeasurement G0() {
        return measurement;
    }
}
