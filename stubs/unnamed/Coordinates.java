// Stand-in for Compose UI's LayoutCoordinates: its size (IntSize: width in the high 32 bits, height in the low),
// localToWindow and localPositionOf on packed offsets.
package unnamed;

public interface Coordinates {
    long getSize();

    long toWindow(long relativeToLocal);

    long localPositionOf(Coordinates source, long relativeToSource);
}
