// Stand-in for Compose UI text's TextStyle, under the descriptive callers' name; copy as TextStyleValue.a.
package unnamed;

public final class TextStyle extends TextStyleValue {
    public TextStyle(long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int lineBreak, int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, lineBreak, defaults);
    }

    /**
     * Ignores the textAlign, platformStyle and lineHeightStyle arguments, unlike Compose's
     * TextStyle.copy, which applies them.
     */
    public static TextStyle copy(TextStyleValue base, long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, Object platformStyle, Object lineHeightStyle, int defaults) {
        TextStyleValue s = a(base, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, lineHeightStyle, defaults);
        return new TextStyle(s.color, s.fontSize, s.fontWeight, s.fontFamily, s.letterSpacing, s.textAlign, s.lineHeight, s.lineBreak, 0);
    }
}
