// Stand-in for Compose UI graphics' Color.Black and Color.copy(alpha) under the name SubscriptionMenuKt gives them.
package unnamed;

public final class ColorUtils {
    public static final long BLACK = BoxedColor.b;

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
