// Stand-in for Compose UI text's TextStyle under the name Typography and ThemeTextStyles give it (a style carried
// as values, as TextStyleValue).
package unnamed;

public class TextAppearance extends TextStyleValue {
    public TextAppearance(long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int lineBreak, int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, lineBreak, defaults);
    }
}
