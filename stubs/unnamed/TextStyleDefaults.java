// Stand-in for Compose text helpers: g = the default label style, a(style) = the style with its
// defaults resolved (carried as it is).
package unnamed;

public final class TextStyleDefaults {
    public static final r16 g = r16.d;

    public static r16 a(r16 style) {
        return style;
    }
}
