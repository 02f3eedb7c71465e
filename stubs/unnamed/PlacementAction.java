// Stand-in for a deferred placement (a lambda of a PlacementScope).
package unnamed;

public interface PlacementAction {
    void place(PlacementContext context);
}
