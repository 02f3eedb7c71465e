// Stand-in for Compose foundation's RoundedCornerShape(dp) and CircleShape, carried as values.
package unnamed;

public final class Shapes {
    public static final Shape circle = RoundedCornerShapeKt.a;

    public static RoundedShape roundedCorner(float radius) {
        return new RoundedShape(radius);
    }

    /** The speed-test screen's shapes: pills for labels and chips, rounded cards, icon tiles and buttons, a dot. */
    public static final RoundedShape labelShape = new RoundedShape(999f);
    public static final RoundedShape cardShape = new RoundedShape(16f);
    public static final RoundedShape iconShape = new RoundedShape(12f);
    public static final RoundedShape buttonShape = new RoundedShape(14f);
    public static final RoundedShape pillShape = new RoundedShape(999f);
    public static final Shape dotShape = RoundedCornerShapeKt.a;

    /** The subscription menu's rounded card and the more-actions button's circle (SubscriptionMenuKt). */
    public static final RoundedShape ROUNDED = new RoundedShape(12f);
    public static final Shape CIRCLE = RoundedCornerShapeKt.a;
}
