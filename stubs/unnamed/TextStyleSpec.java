// Stand-in for androidx.compose.ui.text.TextStyle.
package unnamed;

public class TextStyleSpec {
    /** TextStyle.copy with a locale list: the stand-in's style (TextStyleValue) keeps no locales, so they are dropped. */
    public static TextStyleValue copyOf(TextStyleValue base, long color, long fontSize, FontWeightSpec fontWeight, Object fontStyle, long letterSpacing,
            Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        return TextStyleValue.a(base, color, fontSize, fontWeight, null, letterSpacing, null, 0L, null, null, defaults);
    }
}
