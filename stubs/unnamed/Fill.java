// Stand-in for Compose's Fill draw style.
package unnamed;

public final class Fill {
    public static final jo1 a = new jo1();

    private Fill() {}
}
