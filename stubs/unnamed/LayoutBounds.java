// Stand-in for Compose UI's LayoutCoordinates bounds helper as UiHelpers calls it: the coordinates' own bounds in
// their local space, from the origin to their size (clipping changes nothing: a node is not clipped by itself).
package unnamed;

public final class LayoutBounds {
    private LayoutBounds() {}

    public static FloatRect boundsOf(Coordinates coordinates, boolean clipBounds) {
        long size = coordinates.getSize();
        return new FloatRect(0f, 0f, (float) (int) (size >> 32), (float) (int) size);
    }
}
