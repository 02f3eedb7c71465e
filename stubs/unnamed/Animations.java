// Stand-in for Compose animation's default spring spec as the merged blocks name it (spring(): no bounce, medium stiffness).
package unnamed;

public final class Animations {
    private Animations() {}

    public static final Object DEFAULT_SPEC = new Object();
}
