// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope.
package unnamed;

public class PlacementScope {
    /** place$default (scope, placeable, x, y, zIndex, mask): the stand-in renderer places nothing. */
    public static void place(PlacementScope scope, Placeable placeable, int x, int y, float zIndex, int mask) {
    }
}
