// Stand-in for Compose's packed Offset equality.
package unnamed;

public final class tq2 {
    private tq2() {}

    public static boolean a(long first, long second) {
        return first == second;
    }
}
