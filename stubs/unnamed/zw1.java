// Stand-in for Compose's Fill draw style.
package unnamed;

public final class zw1 {
    public static final jo1 a = new jo1();

    private zw1() {}
}
