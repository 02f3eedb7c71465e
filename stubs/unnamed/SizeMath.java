// Stand-in for Compose UI geometry's Size.equals on packed sizes.
package unnamed;

public final class SizeMath {
    private SizeMath() {}

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
