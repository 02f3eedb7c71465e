// Stand-in for Compose foundation's Arrangement under its R8 name: c = Top (c(space) = spacedBy), e = SpaceBetween.
package unnamed;

public final class zw {
    private zw() {}

    public static final VerticalArrangement c = Arrangements.top;
    public static final Object e = "SpaceBetween";

    /** Arrangement.spacedBy(space): children space apart, from the top. */
    public static xw c(float space) {
        return new xw(space, true, new hv(1));
    }
}
