// Stand-in for Compose UI unit's TextUnit statics: Unspecified (type 0, NaN value) and equals on the packed long.
package unnamed;

public final class TextUnits {
    public static final long unspecified = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
