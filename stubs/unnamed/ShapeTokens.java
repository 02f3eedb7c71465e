// Stand-in for material3's ShapesKt.getValue(ShapeKeyTokens): the theme's shape for a shape token. The stand-in
// theme provides no shapes, so a token resolves to Material's default for it (extra large: 28dp corners).
package unnamed;

public final class ShapeTokens {
    private ShapeTokens() {}

    public static final Object CORNER_EXTRA_LARGE = new Object();

    public static Shape resolve(Object token, Composer composer) {
        return new RoundedShape(28f);
    }
}
