// Stand-in for an outlined clamp R8 merged into a helper class (coerceIn of a float between a minimum and an int
// maximum).
package unnamed;

public final class MathUtils {
    private MathUtils() {}

    public static float clamp(float value, float min, int max) {
        return Math.max(min, Math.min(value, (float) max));
    }
}
