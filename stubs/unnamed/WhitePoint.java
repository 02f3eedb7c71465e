// Stand-in for Compose UI graphics' colorspace WhitePoint: x and y chromaticity.
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The XYZ triple with Y = 1. */
    public float[] toXyz() {
        return new float[]{x / y, 1.0f, (1f - x - y) / y};
    }
}
