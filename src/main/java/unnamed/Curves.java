package unnamed;

/** Easing of the other version's spinner: smoothstep over 0..1, flat outside. */
public final class Curves {
    private Curves() {
    }

    public static double ease(double t) {
        double x = t < 0.0 ? 0.0 : Math.min(t, 1.0);
        return x * x * (3.0 - 2.0 * x);
    }
}
