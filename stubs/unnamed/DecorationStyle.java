// Stand-in for Compose UI text's TextDecoration.
package unnamed;

public final class DecorationStyle {
    public static final DecorationStyle NONE = new DecorationStyle(0);

    public final int mask;

    public DecorationStyle(int mask) {
        this.mask = mask;
    }
}
