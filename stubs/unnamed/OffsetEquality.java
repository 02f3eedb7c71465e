// Stand-in for Compose's packed Offset equality.
package unnamed;

public final class OffsetEquality {
    private OffsetEquality() {}

    public static boolean a(long first, long second) {
        return first == second;
    }
}
