// Stand-in for Compose geometry's Size.minDimension on a packed size (width high, height low 32 bits).
package unnamed;

public final class GeometrySize {
    private GeometrySize() {}

    public static float b(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
    }
}
