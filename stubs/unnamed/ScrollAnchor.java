// ScrollAnchor stands in for Compose UI accessibility's scroll observation scope (DispatchTask kind 10): the node
// index, the horizontal and vertical range providers and the values they had on the last pass.
package unnamed;

public class ScrollAnchor {
    public int index;
    public RouteRunner startProvider;
    public RouteRunner endProvider;
    public Float lastStart;
    public Float lastEnd;
}
