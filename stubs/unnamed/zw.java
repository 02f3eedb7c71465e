// Stand-in for Compose foundation's Arrangement (its object, R8's name): a = Start, c = Top, e = SpaceBetween,
// c(dp) = spacedBy.
package unnamed;

public final class zw {
    public static final VerticalArrangement c = new VerticalArrangement("Top");
    public static final Object e = "SpaceBetween";

    public static final Object a = Arrangements.start;

    public static xw c(float space) {
        return new xw(space, true, null);
    }
}
