// Stand-in for Compose foundation's RoundedCornerShapeKt: b(dp) = RoundedCornerShape(dp), a = CircleShape.
package unnamed;

public final class ft4 {
    public static final et4 a = new et4(50f);

    public static et4 b(float radius) {
        return new et4(radius);
    }
}
