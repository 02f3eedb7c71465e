// Stand-in for Compose unit's Dp.equals on raw values.
package unnamed;

public final class DpFunctions {
    private DpFunctions() {}

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
