// Stand-in for Compose's Fill draw style.
package unnamed;

public final class Fill {
    public static final DrawStyle a = new DrawStyle();

    private Fill() {}
}
