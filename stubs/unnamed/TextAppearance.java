// Stand-in for Compose UI text's TextStyle under the name Typography and ThemeTextStyles give it (a style carried
// as values, as r16).
package unnamed;

public class TextAppearance extends r16 {
    public TextAppearance(long color, long fontSize, r22 fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int lineBreak, int defaults) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, lineBreak, defaults);
    }
}
