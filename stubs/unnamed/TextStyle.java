// Stand-in for Compose UI text's TextStyle, under the descriptive callers' name; copy as r16.a.
package unnamed;

public final class TextStyle extends r16 {
    public TextStyle(long color, long fontSize, r22 fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int lineBreak, int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, lineBreak, defaults);
    }

    public static TextStyle copy(r16 base, long color, long fontSize, r22 fontWeight, Object fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, Object platformStyle, Object lineHeightStyle, int defaults) {
        r16 s = a(base, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, lineHeightStyle, defaults);
        return new TextStyle(s.color, s.fontSize, s.fontWeight, s.fontFamily, s.letterSpacing, s.textAlign, s.lineHeight, s.lineBreak, 0);
    }
}
