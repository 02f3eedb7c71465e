// Stand-in for Compose's Fill draw style.
package unnamed;

public final class zw1 {
    public static final DrawStyle a = new DrawStyle();

    private zw1() {}
}
