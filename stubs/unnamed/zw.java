// Stand-in for Compose foundation's Arrangement under its R8 name: a = Start, c = Top, e = SpaceBetween.
package unnamed;

public final class zw {
    private zw() {}

    public static final VerticalArrangement c = Arrangements.top;
    public static final Object e = "SpaceBetween";

    public static final Object a = Arrangements.start;
}
