// Stand-in for Compose material3's LocalTypography: the default typography unless a theme provides one.
package unnamed;

public final class TypeScales {
    private static TextStyle style(int sp) {
        return TextStyle.copy(TextStyleValue.d, 0L, ComposeUnitHelpers.o(sp), null, null, 0L, null, 0L, null, null, 0);
    }

    public static final CompositionLocalKey localTypeScale = new CompositionLocalKey(() -> new TypeScale(style(16), style(22), style(16)));
}
