// Stand-in for Compose UI's Placeable: its measured width and height and the position it was placed at.
package unnamed;

public class PlaceableItem {
    public int x;
    public int y;
    public int width;
    public int height;
}
