/*
 * Holds one shared text style, built once at class load from TextStyleValue.d with a
 * LineHeightStyle override.
 */
package unnamed;

public abstract class TextStyles {
    public static final TextStyleValue defaultTextStyle;

    static {
        LineHeightStyle spec = new LineHeightStyle(0, LineHeightStyleTrim.b, 0);
        defaultTextStyle = TextStyleValue.a(TextStyleValue.d, 0L, 0L, null, null, 0L, null, 0L, spec, null, 15204351);
    }
}
