// Stand-in for Compose UI's Placeable.PlacementScope as the merged placement lambdas use it: placing a placeable at
// a position, with the direct-placement flag they set around it.
package unnamed;

public class PlacementContext {
    public boolean inDirectPlacement;

    public static void placeAt(PlacementContext context, PlaceableItem placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
