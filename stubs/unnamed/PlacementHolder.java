// PlacementHolder stands in for a Compose layout node's placement (DispatchTask kind 26): where its positioner put it.
package unnamed;

public class PlacementHolder {
    public Positioner positioner;
    public Object offset;
}
