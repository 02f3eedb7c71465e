// Stand-in for Compose UI text's TextStyle: colour, size, weight, family, spacing, line height carried
// as values (nothing is laid out). a(...) = copy; d = the default style.
package unnamed;

public class TextStyleValue extends TextStyleSpec {
    public static final TextStyleValue d = new TextStyleValue(0L, 0L, null, null, 0L, 0, 0L, 0, 0);

    public final long color;
    public final long fontSize;
    public final FontWeightSpec fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final int lineBreak;
    /** The span part of the style, as a text draw step reads it. */
    public final SpanStyleData spanStyle = new SpanStyleData();

    public TextStyleValue(long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int lineBreak, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.lineBreak = lineBreak;
    }

    public long getColor() {
        return color;
    }

    /** copy: a 0 (unspecified) or null argument keeps the base style's value. */
    public static TextStyleValue a(TextStyleValue base, long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, Object platformStyle, Object lineHeightStyle, int defaults) {
        if (base == null) base = d;
        return new TextStyleValue(color != 0L ? color : base.color, fontSize != 0L ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight, fontFamily != null ? fontFamily : base.fontFamily,
                letterSpacing != 0L ? letterSpacing : base.letterSpacing, base.textAlign,
                lineHeight != 0L ? lineHeight : base.lineHeight, base.lineBreak, 0);
    }
}
