// Stand-in for Compose foundation's float check Float.isNearZero(): |value| below 0.5, less than half a pixel.
package unnamed;

public final class ValueChecks {
    private ValueChecks() {}

    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5f;
    }
}
