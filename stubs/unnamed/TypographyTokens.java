// Stand-in for Compose material3's TypographyTokens: the Material 3 type scale (size and line height in sp,
// weight), which Typography takes for each role its caller leaves to the default.
package unnamed;

/**
 * Each constant is built once, when the class loads, through style, which fixes every other
 * argument. Only size, line height and weight differ between roles, and size and line height both
 * pass through ComposeUnitHelpers.o.
 */
public final class TypographyTokens {
    private TypographyTokens() {}

    private static TextAppearance style(int size, int lineHeight, FontWeightSpec weight) {
        return new TextAppearance(0L, ComposeUnitHelpers.o(size), weight, null, 0L, 0, ComposeUnitHelpers.o(lineHeight), 0, 0);
    }

    public static final TextAppearance DISPLAY_LARGE = style(57, 64, FontWeightSpec.b);
    public static final TextAppearance DISPLAY_MEDIUM = style(45, 52, FontWeightSpec.b);
    public static final TextAppearance DISPLAY_SMALL = style(36, 44, FontWeightSpec.b);
    public static final TextAppearance HEADLINE_LARGE = style(32, 40, FontWeightSpec.b);
    public static final TextAppearance HEADLINE_MEDIUM = style(28, 36, FontWeightSpec.b);
    public static final TextAppearance HEADLINE_SMALL = style(24, 32, FontWeightSpec.b);
    public static final TextAppearance TITLE_LARGE = style(22, 28, FontWeightSpec.b);
    public static final TextAppearance TITLE_MEDIUM = style(16, 24, FontWeightSpec.f);
    public static final TextAppearance TITLE_SMALL = style(14, 20, FontWeightSpec.f);
    public static final TextAppearance BODY_LARGE = style(16, 24, FontWeightSpec.b);
    public static final TextAppearance BODY_MEDIUM = style(14, 20, FontWeightSpec.b);
    public static final TextAppearance BODY_SMALL = style(12, 16, FontWeightSpec.b);
    public static final TextAppearance LABEL_LARGE = style(14, 20, FontWeightSpec.f);
    public static final TextAppearance LABEL_MEDIUM = style(12, 16, FontWeightSpec.f);
    public static final TextAppearance LABEL_SMALL = style(11, 16, FontWeightSpec.f);
}
