// Stand-in for Compose text helpers: g = the default label style, a(style) = the style with its
// defaults resolved (carried as it is).
package unnamed;

public final class TextStyleDefaults {
    public static final TextStyleValue g = TextStyleValue.d;

    public static TextStyleValue a(TextStyleValue style) {
        return style;
    }
}
