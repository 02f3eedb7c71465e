// Stand-in for Compose foundation's RoundedCornerShapeKt: b(dp) = RoundedCornerShape(dp), a = CircleShape.
package unnamed;

public final class RoundedCornerShapeKt {
    public static final RoundedCornerShape a = new RoundedCornerShape(50f);

    public static RoundedCornerShape b(float radius) {
        return new RoundedCornerShape(radius);
    }
}
