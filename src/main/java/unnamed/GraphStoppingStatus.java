/*
 * Defines a single named status instance, GRAPH_STOPPING, as a static constant.
 */
package unnamed;

public final class GraphStoppingStatus extends StatusBase {
    public static final GraphStoppingStatus graphStopping = new GraphStoppingStatus("GRAPH_STOPPING");

    public GraphStoppingStatus(String name) {
        super(name);
    }
}
