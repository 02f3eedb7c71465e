// Stand-in for Compose foundation's RoundedCornerShape(dp) and CircleShape, carried as values.
package unnamed;

public final class Shapes {
    public static final vc5 circle = ft4.a;

    public static RoundedShape roundedCorner(float radius) {
        return new RoundedShape(radius);
    }
}
